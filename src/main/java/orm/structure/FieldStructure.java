/*
 * Turns a reflected field into a column description that holds the field, its column name and its
 * owning entity. getColumn applies the same visibility and OrmPersistent rules as the entity's
 * relation test, and it returns null for a static field or any other field that is not stored.
 */
package orm.structure;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import orm.api.IFieldStructure;

public class FieldStructure implements IFieldStructure {
	
	protected String name = null;
	protected EntityStructure owner = null;
	protected Field field = null;
	
	public String getFieldName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EntityStructure getOwner() {
		return owner;
	}

	public void setOwner(EntityStructure owner) {
		this.owner = owner;
	}

	public Class getFieldType() {
		return field.getType();
	}

	public Field getField() {
		return field;
	}

	public void setField(Field field) {
		this.field = field;
	}
	
	public static FieldStructure getColumn(Field f)
	{
		int modifiers = f.getModifiers();
		OrmPersistent persistentAnnotation = f.getAnnotation(OrmPersistent.class);
		
		if (Modifier.isStatic(modifiers))
			return null;
		if ((!Modifier.isPrivate(modifiers))&&(!Modifier.isProtected(modifiers)))
		{
			if ((persistentAnnotation == null) || (!persistentAnnotation.persistent()))
				return null;
		}
		else
		{
			if ((persistentAnnotation != null) && (!persistentAnnotation.persistent()))
				return null;
		}
		
		FieldStructure res = new FieldStructure();
		res.setField(f);
		// The column name is the OrmName value when that annotation is present, otherwise the Java
		// field name.
		if (f.getAnnotation(OrmName.class) != null)
			res.setName(f.getAnnotation(OrmName.class).Name());
		else
			res.setName(f.getName());
		return res;
	}
	
	/**
	 * Reads lateLoad from the field's OrmPersistent annotation, whose default is true, also for a
	 * field without the annotation.
	 */
	public boolean hasLateLoad() {
		OrmPersistent persistentAnnotation = field.getAnnotation(OrmPersistent.class);
		return (persistentAnnotation == null) || persistentAnnotation.lateLoad();
	}
	
	
}
