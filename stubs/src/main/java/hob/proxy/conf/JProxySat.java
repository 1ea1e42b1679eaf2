// Stand-in for the maker's hob.proxy.conf.JProxySat (not available): the proxy configuration module; shows what it was given (hob.hlc.SatShow).
package hob.proxy.conf;

public class JProxySat extends hob.hlc.SatShow
{
}
