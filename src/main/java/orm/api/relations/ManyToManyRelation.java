/*
 * A Many_to_Many relation.
 */
package orm.api.relations;

import java.lang.reflect.Field;

import orm.structure.RelationType;

/**
 * Returns BiDirect when the field's OrmRelation sets isBiDirectional; the field must carry
 * OrmRelation, since the check reads the annotation with no null test.
 */
public class ManyToManyRelation extends Relation {

	protected ManyToManyRelation(Field field)
	{
		super(field);
	}

	public RelationType getRelationType() {
		return RelationType.Many_to_Many;
	}

	public static IRelation getRelation(Field f)
	{
		if (isBiDirectional(f))
			return new BiDirect(f);
		return new ManyToManyRelation(f);
	}

	/**
	 * Needs no members: getBiDirectionalName is inherited from Relation.
	 */
	static class BiDirect extends ManyToManyRelation implements IBiDirectRelation {

		BiDirect(Field field)
		{
			super(field);
		}
	}
}
