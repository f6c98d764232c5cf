/*
 * Startup modes for SqlServerDomain.start: Create builds the creation script, NoAction skips it,
 * and Update goes to that method's default branch.
 */
package orm.structure;

public enum StartUpType {

	Create,
	Update,
	NoAction
}
