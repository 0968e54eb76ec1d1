// Replacement server for the module's own server (stubs/server): the command that starts it:
//   java -cp target/server com.fentador.qcdzhapp.server.Main [port]
// It prints its URL, the app settings that point the module at it, and every SMS / picture code
// it issues.
package com.fentador.qcdzhapp.server;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = Server.start(port);
        System.out.println("replacement server on " + url);
        System.out.println("app settings (area 001): serverUrl=" + url + "  project_name=/ICPSP/");
        System.out.println("SMS and picture codes are printed below as they are issued.");
    }
}
