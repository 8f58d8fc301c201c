/*
 * Request parameter holders for the bank card calls in ICardMothed. Binding a card takes two
 * requests. PayBankFirst carries the card, phone and region details, and PayBankSecond carries
 * requestNo, ticket and valid_code for the follow-up. A class declared inside an interface is
 * implicitly public and static.
 */
package com.norvevio.norvevio.api.card;

import com.norvevio.norvevio.api.ParamSet;

public interface CardSet {
    public static class PayBankFirst extends ParamSet.Param {

        private String userId;// 会员号
        private String bankID;// 银行编号
        private String bankCardNM;// 银行卡号
        private String phoneNo;// 手机号
        private String provinceId;// 省
        private String cityId;// 市
        private String setupFlag;// 操作标志1：绑卡2:修卡

        /**
         * The six String arguments are positional, so a swapped pair still compiles; keep bankID
         * before bankCardNM and provinceId before cityId.
         */
        public PayBankFirst(String userId, String bankID, String bankCardNM, String phoneNo,
                            String provinceId, String cityId) {
            this.userId = userId;
            this.bankID = bankID;
            this.bankCardNM = bankCardNM;
            this.phoneNo = phoneNo;
            this.provinceId = provinceId;
            this.cityId = cityId;
            // This is not a constructor argument. Only the binding form, shown to a user with no
            // bound card, sends this step, so it always sends 1 (bind card).
            setupFlag = "1";
        }

    }

    public static class PayBankSecond extends ParamSet.Param {

        private String userId;
        private String requestNo;
        private String ticket;
        private String valid_code;

        public PayBankSecond(String userId, String requestNo, String ticket, String valid_code) {
            this.userId = userId;

            this.requestNo = requestNo;
            this.ticket = ticket;
            this.valid_code = valid_code;
        }

        /**
         * valid_code is the only field here that can change after construction; the other three
         * keep their constructor values.
         */
        public void setValid_code(String valid_code) {
            this.valid_code = valid_code;
        }

    }

    public static class GetReceivePayBankParam extends ParamSet.Param {

        private static final long serialVersionUID = 8050398337424003368L;

        private String userId;

        public GetReceivePayBankParam(String userId) {
            super();
            this.userId = userId;
        }


    }

    public static class SetReceivePayBankParam extends ParamSet.Param {

        private static final long serialVersionUID = -1662281484386991117L;

        private String userId;
        private String bankCardID;
        private String bankCardNM;

        /**
         * bankCardID and bankCardNM are both Strings and sit next to each other, so passing them
         * in the wrong order still compiles.
         */
        public SetReceivePayBankParam(String userId, String bankCardID, String bankCardNM) {
            super();
            this.userId = userId;
            this.bankCardID = bankCardID;
            this.bankCardNM = bankCardNM;
        }

    }

    public static class GetBanksParam extends ParamSet.Param {

        private static final long serialVersionUID = -2813293206203495154L;

        private String type;

        /**
         * String.valueOf stores the enum's name, so BankType.WEBSITE becomes "WEBSITE"; a null
         * argument becomes the text "null", not null.
         */
        public GetBanksParam(BankType type) {
            super();
            this.type = String.valueOf(type);
        }

        public enum BankType {
            WEBSITE
        }
    }

    /**
     * This class has no static modifier, but as a member of an interface it is still static, so
     * new CardSet.getPayPlatformIdParam(id) needs no outer instance. It is the only holder here
     * with a getter and setter.
     */
    public class getPayPlatformIdParam extends ParamSet.Param {

        private String bankId;

        public getPayPlatformIdParam(String bankId) {
            this.bankId = bankId;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }
    }

}
