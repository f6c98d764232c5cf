/*
 * Checks how DataStructure turns classes into entity structures: the base entity link, names taken
 * from OrmName, which fields become columns and which become relations. The sample test uses the
 * entities of the test package, while Shop covers the field rules case by case and Item serves
 * only as a relation target. fieldNames collects column names into a set so that the checks ignore
 * field order.
 */
package orm.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import orm.api.IFieldStructure;
import orm.api.relations.IBiDirectRelation;
import orm.api.relations.IRelation;

public class DataStructureTest
{
	/**
	 * The test expects only stored, publicStored, title, anything and unmarked as columns: the
	 * private field marked not persistent, the unmarked public field, the static constant and the
	 * four OrmRelation fields are all left out.
	 */
	@OrmName(Name="renamed")
	static class Shop
	{
		protected int stored;
		@OrmPersistent(persistent=false)
		private int skipped;
		public int notStored;
		@OrmPersistent
		public int publicStored;
		/**
		 * The column takes its name from OrmName, so the expected set holds title, not named.
		 */
		@OrmName(Name="title")
		protected short named;
		protected Object anything;
		protected Item unmarked;
		private static final int CONSTANT = 1;
		@OrmRelation(relationType=RelationType.Many_to_One, targetClass=Item.class)
		protected Item item;
		@OrmRelation(relationType=RelationType.One_to_Many, targetClass=Item.class)
		protected ArrayList<Item> list;
		@OrmRelation(relationType=RelationType.Many_to_Many, targetClass=Item.class)
		protected Item[] array;
		/**
		 * The only bidirectional relation; the test requires that only its IRelation implements
		 * IBiDirectRelation.
		 */
		@OrmRelation(relationType=RelationType.One_to_Many, targetClass=Item.class, isBiDirectional=true, biDirectionalName="shop")
		protected HashSet<Item> set;
	}

	static class Item
	{
	}

	@Test
	public void sampleStructure()
	{
		// Test2's base must be Test1's very structure, its own columns hold just testColumn, and
		// Test1, as a root, has no base.
		DataStructure structure = DataStructure.getStructure(new Class[]{test.Test1.class, test.Test2.class, test.Test5.class});
		EntityStructure test2 = structure.getEntityStructure(test.Test2.class);
		assertSame(structure.getEntityStructure(test.Test1.class), test2.getBaseEntityStructure());
		assertEquals("Test2", test2.getName());
		assertEquals(new HashSet<String>(Arrays.asList("testColumn")), fieldNames(test2));
		assertNull(structure.getEntityStructure(test.Test1.class).getBaseEntityStructure());

		EntityStructure test5 = structure.getEntityStructure(test.Test5.class);
		assertEquals(new HashSet<String>(Arrays.asList("data2")), fieldNames(test5));
		IRelation data = test5.getRelations().get(0);
		assertEquals(1, test5.getRelations().size());
		assertEquals("data", data.getFieldName());
		assertEquals(RelationType.One_to_Many, data.getRelationType());
		assertEquals(test.Test2.class, data.getTargetClass());
	}

	@Test
	public void namesColumnsAndRelations()
	{
		DataStructure structure = DataStructure.getStructure(new Class[]{Shop.class, Item.class});
		EntityStructure shop = structure.getEntityStructure(Shop.class);
		assertEquals("renamed", shop.getName());
		assertEquals(new HashSet<String>(Arrays.asList("stored", "publicStored", "title", "anything", "unmarked")), fieldNames(shop));
		for (IFieldStructure field : shop.getFields())
		{
			// hasLateLoad exists only on FieldStructure, hence the cast; every Shop column must
			// report it.
			assertTrue(((FieldStructure) field).hasLateLoad());
		}

		HashSet<String> relations = new HashSet<String>();
		for (IRelation rel : shop.getRelations())
		{
			relations.add(rel.getFieldName());
			assertEquals(rel.getFieldName().equals("set"), rel instanceof IBiDirectRelation);
		}
		assertEquals(new HashSet<String>(Arrays.asList("item", "list", "array", "set")), relations);
	}

	/**
	 * A set, so the assertions hold whatever order getFields returns.
	 */
	private static HashSet<String> fieldNames(EntityStructure entity)
	{
		HashSet<String> res = new HashSet<String>();
		for (IFieldStructure field : entity.getFields())
		{
			res.add(field.getFieldName());
		}
		return res;
	}
}
