// Stand-in for the maker's hob.rdvpn.configuration.SatBlue (not available): the configuration module of the "blue" edition; a WSPSat, so it takes the batch type 'b' that EntprAdmin.m_open_wsp passes; shows what it was given.
package hob.rdvpn.configuration;

public class SatBlue extends hob.wsp.WSPSat
{
}
