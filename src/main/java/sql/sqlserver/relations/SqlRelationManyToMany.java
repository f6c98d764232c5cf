/*
 * Many_to_Many: a join table, named owner_field, of two bigint ids: a column named after the
 * owner table referencing the owner's id and one named after the field referencing the target's id.
 */
package sql.sqlserver.relations;

import orm.api.relations.IRelation;
import sql.sqlserver.SqlTable;

public class SqlRelationManyToMany extends SqlRelation
{
	public SqlRelationManyToMany(SqlTable table, IRelation rel)
	{
		super(table, rel);
	}

	protected String getCreateSqlScript(SqlTable target)
	{
		String owner = getTable().getName();
		String joinTable = owner + "_" + getRelColumnName();
		return "\n CREATE TABLE " + joinTable + " \n ( \n [" + owner + "] bigint NOT NULL, \n [" +
				getRelColumnName() + "] bigint NOT NULL \n )  ON [PRIMARY] \n GO" +
				SqlTable.getForeignKeySqlScript(joinTable, owner, owner) +
				SqlTable.getForeignKeySqlScript(joinTable, getRelColumnName(), target.getName());
	}
}
