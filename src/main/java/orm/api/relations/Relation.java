/*
 * Base of the four relation kinds: reads the field's name and its OrmRelation settings. A kind's
 * getRelation returns its BiDirect form, which implements IBiDirectRelation, when the annotation
 * has isBiDirectional set.
 */
package orm.api.relations;

import java.lang.reflect.Field;

import orm.structure.OrmRelation;

public abstract class Relation implements IRelation {

	protected Field field;
	protected OrmRelation annotation;

	protected Relation(Field field)
	{
		this.field = field;
		annotation = field.getAnnotation(OrmRelation.class);
	}

	public String getFieldName() {
		return field.getName();
	}

	public Class getTargetClass() {
		return annotation.targetClass();
	}

	public boolean isAllowNulls() {
		return annotation.allowNulls();
	}

	public String getBiDirectionalName() {
		return annotation.biDirectionalName();
	}

	protected static boolean isBiDirectional(Field field)
	{
		return field.getAnnotation(OrmRelation.class).isBiDirectional();
	}
}
