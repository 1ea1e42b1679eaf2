// Stand-in for the maker's hob.hlc.ReceivingDataListener (not available): callbacks for data that the monitor client receives.
package hob.hlc;

/**
 * Receives the data of a transfer from the server (log file, metering data) as MonClient gets it.
 */
public interface ReceivingDataListener
{
	/** All data of the transfer has arrived. */
	void dataReceived(byte[] byr_data);

	/** Total size of the coming data in bytes. */
	void setMaximum(int in_len);

	/** Bytes received so far; false if the receiver wants the transfer cancelled. */
	boolean setProgress(int in_done);

	/** The transfer failed. */
	void exceptionOccured(Exception dsl_e);

	/** A part of a log that is shown line by line as it arrives; bo_prog_bar: show progress. */
	void hotLogFile(byte[] byr_part, boolean bo_prog_bar);

	/** The server closed the connection. */
	void connectionClosed();
}
