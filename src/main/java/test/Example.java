/*
 * Builds the structure of the sample entities and prints its SQL Server creation script.
 */
package test;

import orm.structure.DataStructure;
import orm.structure.StartUpType;
import sql.sqlserver.SqlServerDomain;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		DataStructure structure = DataStructure.getStructure(new Class[]{Test1.class, Test2.class, Test5.class, TestN1.class, TestN2.class});
		new SqlServerDomain().start(StartUpType.Create, structure);
	}
}
