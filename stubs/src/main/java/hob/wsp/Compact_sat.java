// Stand-in for the maker's hob.wsp.Compact_sat (not available): a compact configuration module; shows what it was given (hob.hlc.SatShow).
package hob.wsp;

public class Compact_sat extends hob.hlc.SatShow
{
}
