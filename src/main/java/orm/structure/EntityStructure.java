/*
 * Describes one persistent class: its name, its own column fields, its relation fields and its
 * place in an inheritance chain of entities. getEntityStructure reflects over the fields the class
 * itself declares. Each field goes first to the relation test and, if that fails, to
 * FieldStructure.getColumn, so a field becomes at most one of the two. Inherited fields are not
 * read here; they arrive through the base structure's getAllFields once DataStructure has linked
 * the bases.
 */
package orm.structure;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import orm.api.IEntityStructure;
import orm.api.IFieldStructure;
import orm.api.relations.IRelation;

public class EntityStructure implements IEntityStructure {

	protected String name = null;
	protected DataStructure structure = null;
	protected Class<?> classObject;
	
	protected EntityStructure baseEntityStructure = null;
	protected ArrayList<EntityStructure> derivedEntityStructures = new ArrayList<EntityStructure>();
	
	private ArrayList<FieldStructure> columns = new ArrayList<FieldStructure>();
	private ArrayList<IRelation> relations = new ArrayList<IRelation>();
	
	public EntityStructure(DataStructure structure) {
		this.structure = structure;
	}
	
	
	public EntityStructure getBaseEntityStructure() {
		return baseEntityStructure;
	}
	
	public ArrayList<EntityStructure> getDerivedEntityStructures() {
		return derivedEntityStructures;
	}
	
	/**
	 * Also appends this entity to the base's derived list, so calling it twice for the same pair
	 * lists the entity twice.
	 */
	public void setBaseEntityStructure(EntityStructure baseEntityStructure) {
		this.baseEntityStructure = baseEntityStructure;
		baseEntityStructure.derivedEntityStructures.add(this);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DataStructure getStructure() {
		return structure;
	}

	public void setStructure(DataStructure structure) {
		this.structure = structure;
	}
	
	public synchronized void addField(FieldStructure column)
	{
		columns.add(column);
	}
	
	/**
	 * Own fields come first, then the base's, recursively: for C extends B extends A the order is
	 * C's, then B's, then A's. Without a base, the internal list itself is returned.
	 */
	public ArrayList<? extends IFieldStructure> getAllFields()
	{
		if (baseEntityStructure == null)
			return getFields();
		
		ArrayList<IFieldStructure> res = new ArrayList<IFieldStructure>(getFields());
		res.addAll(baseEntityStructure.getAllFields());
		return res;
	}
	
	public ArrayList<? extends IFieldStructure> getFields()
	{
		return columns;
	}

	public ArrayList<? extends IRelation> getRelations() 
	{
		return relations;
	}
	
	public Class getEntityClass() {
		return classObject;
	}
	
	public void setEntityClass(Class entityClass) {
		this.classObject = entityClass;
	}
	
	public static EntityStructure getEntityStructure(Class<?> cls, DataStructure structure) 
	{
		EntityStructure res = new EntityStructure(structure);
		if (cls.getAnnotation(OrmName.class) == null)
		{
			res.setName(cls.getSimpleName());
		}
		else
			res.setName(cls.getAnnotation(OrmName.class).Name());
		res.setEntityClass(cls);
		// Only fields declared on cls itself are scanned here.
		for (Field f : getFields(cls)) {
			IRelation rel = res.getRelation(f);
			if (rel != null)
			{
				res.relations.add(rel);
				continue;
			}
			
			FieldStructure col = FieldStructure.getColumn(f);
			if (col!= null)
				res.addField(col);
		}
		
		return res;
	}

	private static LinkedList<Field> getFields(Class clazz) {
		LinkedList<Field> res = new LinkedList<Field>();
		res.addAll(Arrays.asList(clazz.getDeclaredFields()));
		return res;
	}	

	private static LinkedList<Field> getAllFields(Class clazz) {
		LinkedList<Field> res = new LinkedList<Field>();
		while (!clazz.equals(Object.class)) {
			res.addAll(Arrays.asList(clazz.getDeclaredFields()));
			clazz = clazz.getSuperclass();
		}
		return res;
	}	
	private boolean isRelation(Field f)
	{
		int modifiers = f.getModifiers();
		OrmPersistent persistentAnnotation = f.getAnnotation(OrmPersistent.class);
		
		// Public and package-private fields count only when marked OrmPersistent with persistent
		// true. Private and protected fields count unless they are marked persistent false.
		if ((!Modifier.isPrivate(modifiers))&&(!Modifier.isProtected(modifiers)))
		{
			if ((persistentAnnotation == null) || (!persistentAnnotation.persistent()))
				return false;
		}
		else
		{
			if ((persistentAnnotation != null) && (!persistentAnnotation.persistent()))
				return false;
		}
		
		Class<?> fieldType = f.getType();
		if (fieldType.isArray())
			return true;

		if (fieldType.isEnum())
			return true;
		
		// Matches a field declared as List or as any subtype of List, such as ArrayList. The next
		// test matches Collection and its subtypes, such as Set.
		if (List.class.isAssignableFrom(fieldType))
			return true;
		
		if (Collection.class.isAssignableFrom(fieldType))
			return true;
		
		// A field whose type is another entity class in the same structure is treated as a
		// relation.
		if (structure.containsClass(fieldType))
			return true;

		return false;
	}
	
	private IRelation getRelation(Field f)
	{
		if (!isRelation(f))
			return null;			
		
		// Opens non-public fields for reflective access. The field's OrmRelation annotation then
		// picks the RelationType whose getRelation builds the relation; without it the field is
		// left to FieldStructure.getColumn.
		f.setAccessible(true);
		OrmRelation relation = f.getAnnotation(OrmRelation.class);
		if (relation == null)
			return null;
		return relation.relationType().getRelation(f);
	}
	
}
