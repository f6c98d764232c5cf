/*
 * One_to_Many: a bigint column in the target table with a foreign key to the owner's id.
 */
package sql.sqlserver.relations;

import orm.api.relations.IRelation;
import sql.sqlserver.SqlTable;

public class SqlRelationOneToMany extends SqlRelation
{
	public SqlRelationOneToMany(SqlTable table, IRelation rel)
	{
		super(table, rel);
	}

	protected String getCreateSqlScript(SqlTable target)
	{
		return getColumnSqlScript(target, getTable());
	}
}
