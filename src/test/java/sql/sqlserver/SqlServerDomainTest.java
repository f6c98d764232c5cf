/*
 * Runs SqlServerDomain.start on small sets of classes and checks the SQL Server script it prints.
 * The start helper swaps System.out for a buffer and restores it in finally, so the returned
 * string holds everything printed during start, and the console comes back even when start throws.
 * Most assertions check order through assertBefore: base tables before derived ones, and target
 * tables before the relation columns that reference them. The nested classes cover inheritance
 * depth, each relation kind, a self relation, a bidirectional pair and two error cases.
 */
package sql.sqlserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

import orm.structure.DataStructure;
import orm.structure.OrmRelation;
import orm.structure.RelationType;
import orm.structure.StartUpType;
import test.Test1;
import test.Test2;
import test.Test5;
import test.TestN1;
import test.TestN2;

public class SqlServerDomainTest
{
	/**
	 * A chain six deep, passed shuffled so the test shows that order comes from depth and not from
	 * input order.
	 */
	static class Level0 {}
	static class Level1 extends Level0 {}
	static class Level2 extends Level1 {}
	static class Level3 extends Level2 {}
	static class Level4 extends Level3 {}
	static class Level5 extends Level4 {}

	static class Person
	{
		/**
		 * allowNulls=false makes the home column NOT NULL.
		 */
		@OrmRelation(relationType=RelationType.One_to_One, targetClass=Address.class, allowNulls=false)
		protected Address home;
		@OrmRelation(relationType=RelationType.Many_to_Many, targetClass=Person.class)
		protected Person[] friends;
		protected String name;
		/**
		 * Shares the name owner with Pet.owner, so only one of the two writes a column to Pet.
		 */
		@OrmRelation(relationType=RelationType.One_to_Many, targetClass=Pet.class, isBiDirectional=true, biDirectionalName="owner")
		protected ArrayList<Pet> pets;
	}

	static class Pet
	{
		@OrmRelation(relationType=RelationType.Many_to_One, targetClass=Person.class, isBiDirectional=true, biDirectionalName="owner")
		protected Person owner;
	}

	static class Address
	{
	}

	/**
	 * Object has no SQL column type, so Create throws with the field name in the message.
	 */
	static class Untyped
	{
		protected Object text;
	}

	/**
	 * Address is not passed to the structure in the error test, so this relation's script throws.
	 */
	static class Outward
	{
		@OrmRelation(relationType=RelationType.One_to_Many, targetClass=Address.class)
		protected Address[] addresses;
	}

	/**
	 * Kept across the start calls of one test so the tables can be queried afterwards; JUnit
	 * creates a fresh instance for each test method.
	 */
	private SqlServerDomain domain = new SqlServerDomain();

	private String start(StartUpType type, Class... classes) throws SqlServerException
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try
		{
			domain.start(type, DataStructure.getStructure(classes));
		}
		finally
		{
			System.setOut(out);
		}
		return buffer.toString();
	}

	/**
	 * Fails when first is missing or comes after the first occurrence of second; a missing second
	 * gives -1 and fails too.
	 */
	private static void assertBefore(String script, String first, String second)
	{
		assertTrue(first + " before " + second, script.indexOf(first) >= 0 && script.indexOf(first) < script.indexOf(second));
	}

	@Test
	public void createPrintsTheSampleScript() throws SqlServerException
	{
		String script = start(StartUpType.Create, Test1.class, Test2.class, Test5.class, TestN1.class, TestN2.class);
		// orm_primary comes first, since the id of every root table references it.
		assertTrue(script.trim().startsWith("CREATE TABLE orm_primary"));
		assertBefore(script, "CREATE TABLE Test1 ", "CREATE TABLE Test2 ");
		assertBefore(script, "CREATE TABLE TestN1 ", "CREATE TABLE TestN2 ");
		for (String column : new String[]{"[intField] int", "[integerField] int", "[floatField] float", "[boolenField] bit",
				"[charField] char", "[byteField] tinyint", "[longField] bigint", "[n21] smallint", "[data2] int"})
		{
			assertTrue(column, script.contains(column));
		}
		assertTrue(script.contains("FK_Test1_id FOREIGN KEY ([id]) REFERENCES orm_primary (id)"));
		assertTrue(script.contains("FK_Test2_id FOREIGN KEY ([id]) REFERENCES Test1 (id)"));
		// The data column sits on Test2 but belongs to Test5's One_to_Many relation, and it is
		// added only after every table, TestN2 included, exists.
		assertBefore(script, "CREATE TABLE TestN2 ", "ALTER TABLE Test2 ADD [data] bigint NULL");
		assertBefore(script, "CREATE TABLE Test5 ", "ALTER TABLE Test2 ADD [data] bigint NULL");
		assertTrue(script.contains("FK_Test2_data FOREIGN KEY ([data]) REFERENCES Test5 (id)"));
	}

	@Test
	public void baseTablesComeBeforeDerivedOnes() throws SqlServerException
	{
		String script = start(StartUpType.Create, Level3.class, Level5.class, Level1.class, Level4.class, Level0.class, Level2.class);
		for (int i = 0; i < 5; i++)
		{
			assertBefore(script, "CREATE TABLE Level" + i, "CREATE TABLE Level" + (i + 1));
		}
	}

	@Test
	public void relationScripts() throws SqlServerException
	{
		String script = start(StartUpType.Create, Person.class, Pet.class, Address.class);
		assertTrue(script.contains("[name] varchar(max)"));
		assertBefore(script, "CREATE TABLE Address", "ALTER TABLE Person ADD [home] bigint NOT NULL");
		assertTrue(script.contains("FK_Person_home FOREIGN KEY ([home]) REFERENCES Address (id)"));
		// The join table of a self relation: both columns reference Person, one named after the
		// owner table and one after the field.
		assertTrue(script.contains("CREATE TABLE Person_friends \n ( \n [Person] bigint NOT NULL, \n [friends] bigint NOT NULL"));
		assertTrue(script.contains("FK_Person_friends_Person FOREIGN KEY ([Person]) REFERENCES Person (id)"));
		assertTrue(script.contains("FK_Person_friends_friends FOREIGN KEY ([friends]) REFERENCES Person (id)"));
		// The pair is written once: either Person.pets or Pet.owner adds its column to Pet.
		assertEquals(2, script.split("ALTER TABLE Pet ADD \\[").length);
		// The inequality accepts either side as the writer, since which one runs first depends on
		// relation order.
		assertTrue(script.contains("FOREIGN KEY ([pets]) REFERENCES Person (id)") != script.contains("FOREIGN KEY ([owner]) REFERENCES Person (id)"));
	}

	@Test
	public void noActionPrintsNothingAndMapsTables() throws SqlServerException
	{
		// NoAction prints nothing but still maps each class to a SqlTable; Test5 was not passed,
		// so it maps to null.
		assertEquals("", start(StartUpType.NoAction, Test1.class, Test2.class));
		assertEquals("Test2", domain.getSqlTableByClass(Test2.class).getName());
		// Test2's base is Test1, a root, so its depth is 1.
		assertEquals(1, domain.getSqlTableByClass(Test2.class).getDepth());
		assertNull(domain.getSqlTableByClass(Test5.class));
	}

	@Test
	public void errors()
	{
		try
		{
			start(StartUpType.Create, Untyped.class);
			fail();
		}
		catch (SqlServerException e)
		{
			// Only the field name in the message is checked, not its wording.
			assertTrue(e.getMessage().contains("text"));
		}
		try
		{
			start(StartUpType.Create, Outward.class);
			fail();
		}
		catch (SqlServerException e)
		{
			assertTrue(e.getMessage().contains("addresses"));
		}
	}
}
