/*
 * One side of a bidirectional One_to_One pair; the pair's column or join table is written once.
 */
package sql.sqlserver.relations;

import orm.api.relations.IBiDirectRelation;
import sql.sqlserver.ISqlBiDirectRelation;
import sql.sqlserver.SqlTable;

public class SqlRelationOneToOneBiDirect extends SqlRelationOneToOne implements ISqlBiDirectRelation
{
	public SqlRelationOneToOneBiDirect(SqlTable table, IBiDirectRelation rel)
	{
		super(table, rel);
	}
}
