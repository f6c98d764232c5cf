/*
 * Extends ORMException, so handlers that catch ORMException also catch SQL Server errors.
 */
package sql.sqlserver;

import orm.structure.ORMException;

public class SqlServerException extends ORMException {
	public SqlServerException(String msg)
	{
		super(msg);
	}
	
	public SqlServerException(Exception e)
	{
		super(e);
	}
}
