/*
 * A relation declared by an entity's field through OrmRelation: its kind, the field's name, the
 * class on the other side and whether the relation may be empty.
 */
package orm.api.relations;

import orm.structure.RelationType;

public interface IRelation {

	RelationType getRelationType();
	String getFieldName();
	Class getTargetClass();
	boolean isAllowNulls();
}
