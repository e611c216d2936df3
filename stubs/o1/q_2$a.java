// Stand-in for Room's multi-instance client observer (obfuscated o1.q_2$a): the observer that relays
// this instance's invalidations to other instances, so the tracker skips it when notifying.
package o1;

public class q_2$a extends Observer {
   @Override
   public void a(String[] tables) {
   }
}
