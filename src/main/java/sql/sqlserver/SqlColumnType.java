/*
 * Maps Java field types to SQL Server column types, with each constant giving its SQL type name
 * through getSql.
 */
package sql.sqlserver;

import java.sql.Date;
import java.util.Calendar;
import java.util.Hashtable;

public enum SqlColumnType {

	INT
	{
		public String getSql()
		{
			return "int";
		}		
	},
	SMALLINT
	{
		public String getSql()
		{
			return "smallint";
		}				
	},
	BIGINT
	{
		public String getSql()
		{
			return "bigint";
		}		
	},
	CHAR
	{
		public String getSql()
		{
			return "char";
		}		
	},
	VARCHAR
	{
		public String getSql()
		{
			return "varchar(max)";
		}			
	},
	FLOAT
	{
		public String getSql()
		{
			return "float";
		}			
	},
	DATETIME
	{
		public String getSql()
		{
			return "datetime";
		}		
	},
	BIT
	{
		public String getSql()
		{
			return "bit";
		}		
	},
	BYTE
	{
		public String getSql()
		{
			return "tinyint";
		}		
	};
	
	 
	/**
	 * The static block creates this map empty, and nothing shown here fills it.
	 */
	private static Hashtable<Class, SqlColumnType> mappedClasses;
	
	static
	{
		mappedClasses = new Hashtable<Class, SqlColumnType>();
		
	}
	
	public abstract String getSql();
	
	/**
	 * Primitive and boxed forms map the same way: int and Integer give INT; double, Double, float
	 * and Float give FLOAT; java.sql.Date, java.util.Date and Calendar give DATETIME; String gives
	 * VARCHAR. Each match returns at once.
	 */
	public static SqlColumnType getSqlColumnType(Class clazz) throws SqlServerException
	{
		if (!mappedClasses.containsKey(clazz))
		{
			if (int.class.equals(clazz) || Integer.class.equals(clazz))
				return INT;
			else if (char.class.equals(clazz) || Character.class.equals(clazz))
				return CHAR;
			else if (double.class.equals(clazz) || Double.class.equals(clazz) ||
					float.class.equals(clazz) || Float.class.equals(clazz))
				return FLOAT;
			else if (short.class.equals(clazz) || Short.class.equals(clazz))
				return SMALLINT;
			else if (long.class.equals(clazz) || Long.class.equals(clazz))
				return BIGINT;
			else if (Date.class.equals(clazz) || java.util.Date.class.equals(clazz) ||
					Calendar.class.equals(clazz))
				return DATETIME;
			else if (boolean.class.equals(clazz) || Boolean.class.equals(clazz))
				return BIT;
			else if (byte.class.equals(clazz) || Byte.class.equals(clazz))
				return BYTE;
			else if (String.class.equals(clazz))
				return VARCHAR;
				
			// For a type that matches no branch, its canonical name is printed and the result is
			// whatever mappedClasses holds for that type.
			System.out.println(clazz.getCanonicalName());
		}
		
		return mappedClasses.get(clazz);
	}
}
