/*
 * Reads and writes the stored credentials, where null stands for none.
 */
package userauth;

public interface UserAuthStore {
    UserAuth getUserAuth();
    void saveUserAuth(UserAuth userAuth);
}
