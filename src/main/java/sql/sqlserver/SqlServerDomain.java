/*
 * Builds the SQL Server side of an ORM domain from an IDataStructure. start records the structure,
 * makes one SqlTable per entity, links each table to its base table and then branches on the
 * startup type. Two maps work together: classMapping goes from entity class to entity name, and
 * structureMapping goes from name to table, so entity names are the key that joins them. The
 * Create path assembles a creation script for a primary table plus every entity table and its
 * relations.
 */
package sql.sqlserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.PriorityQueue;

import orm.api.IDataStructure;
import orm.api.IEntityStructure;
import orm.api.IOrmDomain;
import orm.api.IOrmEntity;
import orm.structure.StartUpType;

public class SqlServerDomain implements IOrmDomain 
{
	private IDataStructure structure;
	
	Hashtable<String, SqlTable> structureMapping = new Hashtable<String, SqlTable>();
	Hashtable<Class, String> classMapping = new Hashtable<Class, String>();
	
	final static String primaryOrmTableName = "orm_primary";
	
	public void start(StartUpType type, IDataStructure structure) throws SqlServerException {
		this.structure = structure;
		
		init();
		// Update has no case of its own and takes the default branch.
		switch (type) {
			case Create:
				internal_createSQL();
				internal_start();
				break;
			case NoAction:
				internal_start();
				break;
			default:
				internal_updateSQL();
				internal_start();
				break;
		}
	}
	

	public boolean commit(IOrmEntity entity) {
		return false;
	}

	public IOrmEntity getNewObject(Class cls) {
		return null;
	}

	public IOrmEntity getObject(Class cls, String id) {
		return null;
	}

	public String getOrmID(IOrmEntity entity) {
		return null;
	}

	public boolean lock(IOrmEntity entity) {
		return false;
	}

	public boolean rollback(IOrmEntity entity) {
		return false;
	}

	//INTERNAL METHODS
	private void init() throws SqlServerException
	{
		// Every table is created in this first pass before any base link is set, so the second
		// pass finds base tables whatever the iteration order. Two entities with the same name
		// share one slot, and the later one replaces the earlier.
		for (IEntityStructure eStructure : structure.getEntityStructures()) 
		{
			classMapping.put(eStructure.getEntityClass(), eStructure.getName());
			SqlTable t = new SqlTable(eStructure, this);
			structureMapping.put(eStructure.getName(), t);
		}
		for (IEntityStructure eStructure : structure.getEntityStructures()) 
		{
			IEntityStructure baseEStructure = eStructure.getBaseEntityStructure();
			if (baseEStructure != null)
			{
				SqlTable t = structureMapping.get(eStructure.getName());
				SqlTable baseTable = structureMapping.get(baseEStructure.getName());
				
				t.setBaseTable(baseTable);
			}
		}
	}
	
	private void internal_createSQL() throws SqlServerException
	{
		StringBuffer buffer = new StringBuffer();
		// Base tables come before derived ones
		PriorityQueue<SqlTable> tables = new PriorityQueue<SqlTable>(structureMapping.size(), new Comparator<SqlTable>(){
			// A lower getDepth value ranks ahead; equal depths are ties.
			public int compare(SqlTable table1, SqlTable table2) {
				int dep1 = table1.getDepth();
				int dep2 = table2.getDepth();
				if (dep1<dep2)
					return -1;
				if (dep1>dep2)
					return 1;
				return 0;
			}				
		});
		
		for (IEntityStructure eStructure : structure.getEntityStructures()) 
		{
			tables.add(structureMapping.get(eStructure.getName()));
		}
		
		// The primary table holds an auto-incrementing bigint id and a class name, with a
		// clustered primary key on id.
		buffer.append("\n CREATE TABLE " + primaryOrmTableName + " \n ( \n "+ 
				"id" +" bigint NOT NULL IDENTITY (1, 1), \n "+ 
				"class_name" +" varchar(200) NOT NULL \n )  ON [PRIMARY] \n GO");
		buffer.append("\n ALTER TABLE "+ primaryOrmTableName + " ADD CONSTRAINT \n PK_" +  
				primaryOrmTableName +" PRIMARY KEY CLUSTERED ("+ "id" +") ON [PRIMARY]\nGO\n");
		// The queue's iterator is in no order: poll takes the tables by depth.
		ArrayList<SqlTable> orderedTables = new ArrayList<SqlTable>();
		while (!tables.isEmpty())
			orderedTables.add(tables.poll());
		for (SqlTable t : orderedTables) 
		{
			buffer.append(t.getCreateSqlScript());
		}
		
		// All table scripts are appended before any relation script, so every relation statement
		// follows the creation of every table.
		for (SqlTable t : orderedTables) 
		{
			buffer.append(t.getCreateRelationSqlScript());
		}
		
		// The assembled script is written to standard output.
		System.out.println(buffer);
	
	}
	
	private void internal_updateSQL()
	{
		
	}
	
	private void internal_start() throws SqlServerException
	{
		
	}
	
	//PUBLIC INTERNAL METHODS
	public SqlTable getSqlTableByClass(Class cls)
	{
		// Two-step lookup, first from class to entity name and then from name to table; an unknown
		// class gives null.
		String name = classMapping.get(cls);
		if (name == null)
			return null;
		
		return structureMapping.get(name);
	}
	
}
