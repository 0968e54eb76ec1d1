// Replacement server for the module's own server (stubs/server): the bank-card check the app's
// BankCertActivity asks for (api yhkrz: name, paperNumber, paper, bankCard, phone). The banks'
// four-element service behind it cannot be had: the check passes when the ID number is well-formed,
// the card number carries its Luhn check digit and the phone is a mobile number; a pass stands as a
// real-name check for smrzbc.
package com.fentador.qcdzhapp.server;

final class BankApi {
    private BankApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api("yhkrz", q -> bankCheck(q, s));
    }

    static Object bankCheck(Req r, State s) {
        String name = r.p("name", ""), cerNo = r.p("paperNumber", "").toUpperCase(), paper = r.p("paper", "10");
        String card = r.p("bankCard", "").replace(" ", ""), phone = s.decode(r.p("phone"));
        if (name.isEmpty() || !AuthApi.validId(paper, cerNo)) throw new Server.Refused("证件信息核验未通过");
        if (!luhn(card)) throw new Server.Refused("银行卡号有误，请核对后重新输入");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Server.Refused("银行预留手机号有误");
        AuthApi.pass(s, AuthApi.addCheck(s, name, cerNo, paper, phone, "2", null), "2");
        return Json.map("success", true, "msg", "银行卡认证通过");
    }

    /** 12 to 19 digits whose last one is the Luhn check digit of the others. */
    static boolean luhn(String card) {
        if (!card.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = card.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = card.charAt(i) - '0';
            if (k % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
