/*
 * One side of a bidirectional Many_to_Many pair; the pair's column or join table is written once.
 */
package sql.sqlserver.relations;

import orm.api.relations.IBiDirectRelation;
import sql.sqlserver.ISqlBiDirectRelation;
import sql.sqlserver.SqlTable;

public class SqlRelationManyToManyBiDirect extends SqlRelationManyToMany implements ISqlBiDirectRelation
{
	public SqlRelationManyToManyBiDirect(SqlTable table, IBiDirectRelation rel)
	{
		super(table, rel);
	}
}
