/*
 * Lists the four relation kinds. Each constant implements getRelation by delegating to the static
 * factory of the matching relation class, so the relationType value in an OrmRelation annotation
 * decides how a field becomes an IRelation.
 */
package orm.structure;

import java.lang.reflect.Field;

import orm.api.relations.IRelation;
import orm.api.relations.ManyToManyRelation;
import orm.api.relations.ManyToOneRelation;
import orm.api.relations.OneToManyRelation;
import orm.api.relations.OneToOneRelation;

public enum RelationType {

	One_to_One {
		public IRelation getRelation(Field f)
		{
			return OneToOneRelation.getRelation(f);
		}
	},
	One_to_Many
	{	
		public IRelation getRelation(Field f)
		{
			return OneToManyRelation.getRelation(f);
		}
	},
	Many_to_One
	{
		public IRelation getRelation(Field f)
		{
			return ManyToOneRelation.getRelation(f);
		}
	},
	Many_to_Many
	{
		public IRelation getRelation(Field f)
		{
			return ManyToManyRelation.getRelation(f);
		}
	};
	
	public abstract IRelation getRelation(Field f);
}
