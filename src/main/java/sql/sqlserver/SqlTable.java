/*
 * The SQL Server table of one entity: an id column that is also the key into orm_primary, or into
 * the base table for a derived entity, one column per own field and the entity's relations.
 */
package sql.sqlserver;

import java.util.ArrayList;

import orm.api.IEntityStructure;
import orm.api.IFieldStructure;
import orm.api.relations.IRelation;

public class SqlTable
{
	private IEntityStructure entityStructure;
	private SqlServerDomain domain;
	private SqlTable baseTable = null;
	private ArrayList<SqlColumn> columns = new ArrayList<SqlColumn>();
	private ArrayList<ISqlRelation> relations = new ArrayList<ISqlRelation>();

	/**
	 * Builds one SqlColumn per own field and one SQL relation per relation through
	 * SqlRelationFactory; the base entity's fields are not added here.
	 */
	public SqlTable(IEntityStructure entityStructure, SqlServerDomain domain) throws SqlServerException
	{
		this.entityStructure = entityStructure;
		this.domain = domain;
		for (IFieldStructure field : entityStructure.getFields())
		{
			columns.add(new SqlColumn(field));
		}
		for (IRelation rel : entityStructure.getRelations())
		{
			relations.add(SqlRelationFactory.getRelation(this, rel));
		}
	}

	public String getName()
	{
		return entityStructure.getName();
	}

	public SqlServerDomain getDomain()
	{
		return domain;
	}

	public ArrayList<ISqlRelation> getRelations()
	{
		return relations;
	}

	/**
	 * Stays null for a root entity, so set it before getDepth or getCreateSqlScript, which both
	 * read it.
	 */
	public void setBaseTable(SqlTable baseTable)
	{
		this.baseTable = baseTable;
	}

	/**
	 * Counts base links recursively: a root gives 0, and Level2 above the root Level0 gives 2.
	 */
	public int getDepth()
	{
		if (baseTable == null)
			return 0;
		return baseTable.getDepth() + 1;
	}

	/**
	 * Writes the id column, a clustered primary key on id and a foreign key from id to the base
	 * table, or to orm_primary for a root, so that table must already exist; it throws on the
	 * first column without an SQL type.
	 */
	public String getCreateSqlScript() throws SqlServerException
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n CREATE TABLE " + getName() + " \n ( \n id bigint NOT NULL");
		for (SqlColumn column : columns)
		{
			if (column.getColumnType() == null)
				throw new SqlServerException("No SQL type for field " + column.getName() + " of " + getName());
			buffer.append(", \n " + column.getSqlName() + " " + column.getColumnType().getSql());
		}
		buffer.append(" \n )  ON [PRIMARY] \n GO");
		buffer.append("\n ALTER TABLE " + getName() + " ADD CONSTRAINT \n PK_" +
				getName() + " PRIMARY KEY CLUSTERED (id) ON [PRIMARY]\nGO\n");
		String refTableName = baseTable == null ? SqlServerDomain.primaryOrmTableName : baseTable.getName();
		buffer.append(getForeignKeySqlScript(getName(), "id", refTableName));
		return buffer.toString();
	}

	/**
	 * The relation scripts reference other tables, which must exist by then; a side of a
	 * bidirectional pair returns an empty string when the other side has already written the
	 * column or join table.
	 */
	public String getCreateRelationSqlScript() throws SqlServerException
	{
		StringBuffer buffer = new StringBuffer();
		for (ISqlRelation rel : relations)
		{
			buffer.append(rel.getCreateSqlScript());
		}
		return buffer.toString();
	}

	/**
	 * A foreign key from column of tableName to the id of refTableName, named FK_table_column.
	 */
	public static String getForeignKeySqlScript(String tableName, String column, String refTableName)
	{
		// For example, ("Test2", "id", "Test1") gives constraint FK_Test2_id on [id] referencing
		// Test1 (id).
		return "\n ALTER TABLE " + tableName + " ADD CONSTRAINT \n FK_" + tableName + "_" + column +
				" FOREIGN KEY ([" + column + "]) REFERENCES " + refTableName + " (id)\nGO\n";
	}
}
