// Stand-in for IAccountAccessor (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

public final class AccountHolder
{
}
