package hob.hlc.admin;

/**
*
*	<p>Easy one linked list method for one listener receiving
*	one type of message </p>
*	<p></p>
*/
public class LiLstLogData
{
	/**
	 * Both ends are null together when the queue is empty; addLast and removeFirst keep that true
	 * under the class lock.
	 */
	private static LiLstLogData psFirst = null, psLast = null;
	private LiLstLogData psNext=null;
	protected byte[] pbyData;

	protected LiLstLogData() {;}
	/**
	 * Copies the input so later changes by the caller do not alter queued data; a null array
	 * throws.
	 */
	protected LiLstLogData( byte[] pbyInp)
	{
		pbyData = new byte[ pbyInp.length];
		System.arraycopy(pbyInp,0,pbyData,0,pbyData.length);
	}

	/**
	 * Appends without clearing psNew.psNext, so a node must be added once and never re-added while
	 * still queued.
	 */
	public synchronized static void addLast( LiLstLogData psNew)
	{
		if( psLast == null)
		{
			psLast = psNew;
			psFirst = psNew;
		}
		else
		{
			psLast.psNext = psNew;
			psLast = psNew;
		}
	}//addLast(...)

	/**
	 * Returns null when the queue is empty.
	 */
	public synchronized static LiLstLogData removeFirst()
	{
		LiLstLogData psRet = psFirst;
		if( psFirst != null)
		{
			psFirst = psFirst.psNext;
			if( psFirst == null) psLast = null;
		}
		return psRet;
	}//removeFirst()
}//class LiLstLogData
