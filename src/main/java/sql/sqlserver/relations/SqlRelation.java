/*
 * Base of the SQL relations: the owner table, the source relation and the target table, found
 * through the owner's SqlServerDomain when the script is made. A bidirectional form writes its
 * column or join table only when the other side, among the target table's relations with the same
 * name, has not written it yet.
 */
package sql.sqlserver.relations;

import orm.api.relations.IBiDirectRelation;
import orm.api.relations.IRelation;
import sql.sqlserver.ISqlBiDirectRelation;
import sql.sqlserver.ISqlRelation;
import sql.sqlserver.SqlServerException;
import sql.sqlserver.SqlTable;

public abstract class SqlRelation implements ISqlRelation
{
	private SqlTable table;
	private IRelation rel;
	private boolean created = false;

	protected SqlRelation(SqlTable table, IRelation rel)
	{
		this.table = table;
		this.rel = rel;
	}

	public String getRelColumnName()
	{
		return rel.getFieldName();
	}

	public SqlTable getTable()
	{
		return table;
	}

	public boolean isBiDirect()
	{
		return rel instanceof IBiDirectRelation;
	}

	public IRelation getSourceRelation()
	{
		return rel;
	}

	public String getName()
	{
		return ((IBiDirectRelation) rel).getBiDirectionalName();
	}

	public boolean isCreated()
	{
		return created;
	}

	public String getCreateSqlScript() throws SqlServerException
	{
		SqlTable target = table.getDomain().getSqlTableByClass(rel.getTargetClass());
		if (target == null)
			throw new SqlServerException("Relation " + table.getName() + "." + getRelColumnName() +
					" targets " + rel.getTargetClass().getName() + ", which is no entity of the structure");
		if (isBiDirect())
		{
			for (ISqlRelation other : target.getRelations())
			{
				if ((other instanceof ISqlBiDirectRelation) && ((ISqlBiDirectRelation) other).isCreated() &&
						getName().equals(((ISqlBiDirectRelation) other).getName()))
					return "";
			}
		}
		created = true;
		return getCreateSqlScript(target);
	}

	protected abstract String getCreateSqlScript(SqlTable target);

	/**
	 * Adds the relation column, a bigint, to table with a foreign key to the id of refTable.
	 */
	protected String getColumnSqlScript(SqlTable table, SqlTable refTable)
	{
		return "\n ALTER TABLE " + table.getName() + " ADD [" + getRelColumnName() + "] bigint " +
				(rel.isAllowNulls() ? "NULL" : "NOT NULL") + " \nGO\n" +
				SqlTable.getForeignKeySqlScript(table.getName(), getRelColumnName(), refTable.getName());
	}
}
