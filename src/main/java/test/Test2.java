/*
 * Extends Test1, adding one protected byte field to the inherited fields.
 */
package test;

public class Test2 extends Test1
{
	protected byte testColumn;
}
