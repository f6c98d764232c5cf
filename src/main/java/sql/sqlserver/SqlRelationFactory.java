/*
 * Chooses the SQL-side relation class for an ORM relation. The relation type selects one of four
 * families. Whether the relation implements IBiDirectRelation then selects the bidirectional or
 * the one-way class within that family, and the new object is bound to the given table.
 */
package sql.sqlserver;

import orm.api.relations.IBiDirectRelation;
import orm.api.relations.IRelation;

import sql.sqlserver.relations.SqlRelationManyToMany;
import sql.sqlserver.relations.SqlRelationManyToManyBiDirect;
import sql.sqlserver.relations.SqlRelationManyToOne;
import sql.sqlserver.relations.SqlRelationManyToOneBiDirect;
import sql.sqlserver.relations.SqlRelationOneToMany;
import sql.sqlserver.relations.SqlRelationOneToManyBiDirect;
import sql.sqlserver.relations.SqlRelationOneToOne;
import sql.sqlserver.relations.SqlRelationOneToOneBiDirect;

public class SqlRelationFactory 
{
	public final static ISqlRelation getRelation(SqlTable table, IRelation rel)
	{
		// For example, a Many_to_One relation that implements IBiDirectRelation yields
		// SqlRelationManyToOneBiDirect, while the same type without that interface yields
		// SqlRelationManyToOne.
		switch (rel.getRelationType()) {
				case One_to_One:
					if (rel instanceof IBiDirectRelation)
					{
						return 	new SqlRelationOneToOneBiDirect(table, (IBiDirectRelation)rel);	
					}
					else
						return new SqlRelationOneToOne(table, rel);
				case Many_to_Many:
					if (rel instanceof IBiDirectRelation)
					{
						return 	new SqlRelationManyToManyBiDirect(table, (IBiDirectRelation)rel);	
					}
					else
						return new SqlRelationManyToMany(table, rel);
				case One_to_Many:
					if (rel instanceof IBiDirectRelation)
					{
						return 	new SqlRelationOneToManyBiDirect(table, (IBiDirectRelation)rel);	
					}
					else
						return new SqlRelationOneToMany(table, rel);
				case Many_to_One:
					if (rel instanceof IBiDirectRelation)
					{
						return 	new SqlRelationManyToOneBiDirect(table, (IBiDirectRelation)rel);	
					}	
					else
						return new SqlRelationManyToOne(table, rel);
				default:
					break;
				} 
		
		// Reached only when the type matches none of the four cases.
		return null;
	}
}
