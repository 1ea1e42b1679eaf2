// Stand-in for the maker's hob.wsp.WSPSat (not available): the Web Secure Proxy configuration module; shows what it was given (hob.hlc.SatShow).
package hob.wsp;

public class WSPSat extends hob.hlc.SatShow
{
}
