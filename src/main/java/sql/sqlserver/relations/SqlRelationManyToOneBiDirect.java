/*
 * One side of a bidirectional Many_to_One pair; the pair's column or join table is written once.
 */
package sql.sqlserver.relations;

import orm.api.relations.IBiDirectRelation;
import sql.sqlserver.ISqlBiDirectRelation;
import sql.sqlserver.SqlTable;

public class SqlRelationManyToOneBiDirect extends SqlRelationManyToOne implements ISqlBiDirectRelation
{
	public SqlRelationManyToOneBiDirect(SqlTable table, IBiDirectRelation rel)
	{
		super(table, rel);
	}
}
