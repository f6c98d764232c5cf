/*
 * Extends TestN1, so instances carry x and y plus two short fields.
 */
package test;

public class TestN2 extends TestN1
{
	protected short n21;
	protected short n22;
}
