/*
 * Declares two protected int fields, x and y, which start at zero.
 */
package test;

public class TestN1
{
	protected int x;
	protected int y;
}
