// Stand-in for Play Games Services v2's sign-in client: no Play services here to sign in to.
package com.google.android.gms.games;

public class GamesSignInClient {
    /**
     * Returns nothing, whereas the Play Games signIn returns a task.
     */
    public void signIn() {
    }
}
