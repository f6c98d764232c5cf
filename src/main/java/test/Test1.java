/*
 * Declares protected fields of primitive and wrapper types, some preset by initializers, for
 * subclasses to inherit.
 */
package test;

public class Test1
{
	protected int intField;
	protected Integer integerField;
	
	protected float floatField;
	
	protected boolean boolenField=true;
	protected char charField='j';
	protected Character characterField='j';
	
	protected byte byteField=124;
	
	
	protected long longField;
	
	public Test1() {
		// Runs after the field initializers, so intField ends at 3.
		this.intField=3;
		
	}
}
