/* Stand-in for the platform's sign-in service, which is not here: it accepts every user and prints
   what it was asked, never a password. */
package ml.system;

public class SignInService {
    
    public static void login(String uid, String pass, String terminalId, String cert) {
        System.out.println("login " + uid + " terminal " + terminalId + " cert " + cert);
    }
    
    public static void changePass(String uid, String oldpass, String pass) {
        System.out.println("changePass " + uid);
    }
    
}
