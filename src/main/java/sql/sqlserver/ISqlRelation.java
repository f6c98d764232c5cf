/*
 * SQL-side view of an ORM relation, as returned by SqlRelationFactory: its relation column name,
 * owning table, bidirectional flag, creation script and source IRelation.
 */
package sql.sqlserver;

import orm.api.relations.IRelation;

public interface ISqlRelation {
	
	public String getRelColumnName();
	public SqlTable getTable();
	public boolean isBiDirect();
	public String getCreateSqlScript() throws SqlServerException;
	public IRelation getSourceRelation();
	
}
