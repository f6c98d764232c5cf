/*
 * Builds a registry of entity descriptions for a fixed set of classes. getStructure makes one
 * EntityStructure per class, keyed by class, and then links each entry to the entry for its direct
 * superclass when that superclass is also in the set. The class set is filled in the constructor,
 * before init runs, because building an entity calls containsClass to classify its fields.
 */
package orm.structure;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;

import orm.api.IDataStructure;

public class DataStructure implements IDataStructure {
	
	protected DataStructure(Class[] classes)
	{
		this.classes = classes;
		classSet = new  HashSet<Class>(Arrays.asList(classes));
	}
	
	protected String name = null;
	private Hashtable<Class,EntityStructure> tables = new Hashtable<Class, EntityStructure>();
	private Class[] classes = null;
	private HashSet<Class> classSet = null;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public synchronized void addEntityStructure(EntityStructure entityStructure)
	{
		tables.put(entityStructure.getEntityClass(), entityStructure);
	}
	
	public EntityStructure getEntityStructure(Class cls)
	{
		return tables.get(cls);
	}
	
	public EntityStructure[] getEntityStructures()
	{
		return tables.values().toArray(new EntityStructure[tables.size()]);
	}
	
	protected void init()
	{	
		// A class listed twice is built twice, and the later put replaces the earlier entry.
		for (Class cls : classes) {
			EntityStructure entityStructure = EntityStructure.getEntityStructure(cls, this);
			addEntityStructure(entityStructure);
		}
	}

	public static DataStructure getStructure(Class[] classes)
	{
		DataStructure res = new DataStructure(classes);
		res.init();
		res.initBaseClasses();
		return res;
	}
	
	protected void initBaseClasses()
	{
		for (EntityStructure entityStructure : tables.values()) {
			Class baseClass = entityStructure.getEntityClass().getSuperclass();
			// Only the immediate superclass is checked: with C extends B extends A and only A and
			// C listed, C gets no base.
			if (tables.containsKey(baseClass))
			{
				entityStructure.setBaseEntityStructure(tables.get(baseClass)); 
			}
		}
	}
	
	Class[] getClasses()
	{
		return classes;
	}
	
	public boolean containsClass(Class cls) {
		return classSet.contains(cls);
	}
}
