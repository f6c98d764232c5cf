/*
 * Declares a Test2 field carrying OrmRelation settings, plus a private int field.
 */
package test;

import orm.structure.OrmRelation;
import orm.structure.RelationType;

public class Test5
{
	@OrmRelation(targetClass=Test2.class, relationType=RelationType.One_to_Many, allowNulls=true, isBiDirectional=false)
	protected Test2 data;
	
	@SuppressWarnings("unused")
    private int data2;
}
