/*
 * Wraps a field description as a SQL column, resolving its SqlColumnType once in the constructor
 * from the field's Java type.
 */
package sql.sqlserver;

import orm.api.IFieldStructure;

public class SqlColumn {
	SqlColumnType type;
	IFieldStructure fieldStructure;
	public SqlColumn(IFieldStructure structure) throws SqlServerException {
		fieldStructure = structure;
		type = SqlColumnType.getSqlColumnType(getFieldType()); 			
	}
	
	public Class getFieldType()
	{
		return fieldStructure.getFieldType();
	}
	
	public String getName()
	{
		return fieldStructure.getFieldName();
	}
	
	public String getSqlName()
	{
		// Brackets the name for SQL Server, so the field "age" becomes "[age]".
		return new StringBuilder("[").append(getName()).append("]").toString();
	}
	
	public SqlColumnType getColumnType()
	{
		return type;
	}
	
}
