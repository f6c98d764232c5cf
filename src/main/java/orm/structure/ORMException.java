/*
 * Checked exception of the ORM layer, built either from a message or by wrapping another exception
 * as its cause.
 */
package orm.structure;

public class ORMException extends Exception {

	public ORMException(String msg)
	{
		super(msg);
	}
	
	public ORMException(Exception e)
	{
		super(e);
	}
}
