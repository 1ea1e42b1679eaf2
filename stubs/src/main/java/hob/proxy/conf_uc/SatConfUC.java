// Stand-in for the maker's hob.proxy.conf_uc.SatConfUC (not available): the proxy (UC) configuration module; shows what it was given (hob.hlc.SatShow).
package hob.proxy.conf_uc;

public class SatConfUC extends hob.hlc.SatShow
{
}
