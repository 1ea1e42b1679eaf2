// Stand-in for the maker's hob.hlc.log.SatCnfLog (not available): the logging configuration module; shows what it was given (hob.hlc.SatShow).
package hob.hlc.log;

public class SatCnfLog extends hob.hlc.SatShow
{
}
