/*
 * A One_to_One relation.
 */
package orm.api.relations;

import java.lang.reflect.Field;

import orm.structure.RelationType;

public class OneToOneRelation extends Relation {

	protected OneToOneRelation(Field field)
	{
		super(field);
	}

	public RelationType getRelationType() {
		return RelationType.One_to_One;
	}

	/**
	 * Returns BiDirect when the field's OrmRelation sets isBiDirectional; the field must carry
	 * OrmRelation, since the check reads the annotation with no null test.
	 */
	public static IRelation getRelation(Field f)
	{
		if (isBiDirectional(f))
			return new BiDirect(f);
		return new OneToOneRelation(f);
	}

	/**
	 * Needs no members: getBiDirectionalName is inherited from Relation.
	 */
	static class BiDirect extends OneToOneRelation implements IBiDirectRelation {

		BiDirect(Field field)
		{
			super(field);
		}
	}
}
