/*
 * One_to_One: a bigint column in the owner table with a foreign key to the target's id.
 */
package sql.sqlserver.relations;

import orm.api.relations.IRelation;
import sql.sqlserver.SqlTable;

public class SqlRelationOneToOne extends SqlRelation
{
	public SqlRelationOneToOne(SqlTable table, IRelation rel)
	{
		super(table, rel);
	}

	protected String getCreateSqlScript(SqlTable target)
	{
		return getColumnSqlScript(getTable(), target);
	}
}
