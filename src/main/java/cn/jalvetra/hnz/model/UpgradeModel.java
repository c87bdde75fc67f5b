/*
 * Mirrors a JSON response that holds a code string, a msg string and a data object, as in the
 * sample below. The data object carries the user's current type id and name plus a list of type
 * entries. Field names match the JSON keys one for one, and the nested static classes give each
 * nested object its own holder. No logic runs here: each getter returns what was last set, and a
 * field whose key is missing stays null, or 0 for an int.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

public class UpgradeModel {

    /**
     * code : 200
     * data : {"merchantTypeEntity":[{"gatesetid":"","plaid":"","typedefault":"","typefastrate":"0.0050","typeid":1,"typeimg":"http://203.0.113.2/postimg/typeimg/合营大额.png","typelevel":3,"typename":"合营大额","typerate":"0.0004","typeremark":"","typetime":""},{"gatesetid":"","plaid":"","typedefault":"","typefastrate":"0.0048","typeid":2,"typeimg":"http://203.0.113.2/postimg/typeimg/优质A类.png","typelevel":3,"typename":"优质A类","typerate":"0.0003","typeremark":"","typetime":""},{"gatesetid":"","plaid":"","typedefault":"","typefastrate":"0.0048","typeid":3,"typeimg":"http://203.0.113.2/postimg/typeimg/优质B类.png","typelevel":3,"typename":"优质B类","typerate":"0.0003","typeremark":"","typetime":""}],"typeId":2,"typeName":"普通用户"}
     * msg : 查询成功
     */

    private String code;
    /**
     * Null when the response carries no data object; check before reading typeId or the list.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds the current type (typeId 2 and its name in the sample) next to the list of entries.
     * Nothing here links typeId to an entry; in the sample, 2 matches the entry whose typeid is 2,
     * the second in the list.
     */
    public static class DataBean {
        /**
         * merchantTypeEntity : [{"gatesetid":"","plaid":"","typedefault":"","typefastrate":"0.0050","typeid":1,"typeimg":"http://203.0.113.2/postimg/typeimg/合营大额.png","typelevel":3,"typename":"合营大额","typerate":"0.0004","typeremark":"","typetime":""},{"gatesetid":"","plaid":"","typedefault":"","typefastrate":"0.0048","typeid":2,"typeimg":"http://203.0.113.2/postimg/typeimg/优质A类.png","typelevel":3,"typename":"优质A类","typerate":"0.0003","typeremark":"","typetime":""},{"gatesetid":"","plaid":"","typedefault":"","typefastrate":"0.0048","typeid":3,"typeimg":"http://203.0.113.2/postimg/typeimg/优质B类.png","typelevel":3,"typename":"优质B类","typerate":"0.0003","typeremark":"","typetime":""}]
         * typeId : 2
         * typeName : 普通用户
         */

        private String typeName;
        private int typeId;
        /**
         * Keeps the order of the JSON array; null if the key is absent.
         */
        private List<MerchantTypeEntityBean> merchantTypeEntity;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public List<MerchantTypeEntityBean> getMerchantTypeEntity() {
            return merchantTypeEntity;
        }

        public void setMerchantTypeEntity(List<MerchantTypeEntityBean> merchantTypeEntity) {
            this.merchantTypeEntity = merchantTypeEntity;
        }

        /**
         * One element of the merchantTypeEntity array, holding its id, level, name, image address,
         * two rate strings and some loosely typed extras.
         */
        public static class MerchantTypeEntityBean {
            /**
             * gatesetid :
             * plaid :
             * typedefault :
             * typefastrate : 0.0050
             * typeid : 1
             * typeimg : http://203.0.113.2/postimg/typeimg/合营大额.png
             * typelevel : 3
             * typename : 合营大额
             * typerate : 0.0004
             * typeremark :
             * typetime :
             */

            private Object gatesetid;
            /**
             * Typed as Object, so callers must check the runtime type before using it; in the
             * sample this and the other Object fields are empty strings.
             */
            private Object plaid;
            private Object typedefault;
            /**
             * Kept as text, so the exact form of the value survives, e.g. "0.0050" keeps its
             * trailing zeros. Any numeric conversion is left to the caller.
             */
            private String typefastrate;
            private int typeid;
            private String typeimg;
            /**
             * A plain int, so a missing key reads as 0; every sample entry carries 3.
             */
            private int typelevel;
            private String typename;
            /**
             * Text like typefastrate: the sample's "0.0004" stays a string until a caller parses
             * it.
             */
            private String typerate;
            private String typeremark;
            private Object typetime;

            public Object getGatesetid() {
                return gatesetid;
            }

            public void setGatesetid(Object gatesetid) {
                this.gatesetid = gatesetid;
            }

            public Object getPlaid() {
                return plaid;
            }

            public void setPlaid(Object plaid) {
                this.plaid = plaid;
            }

            public Object getTypedefault() {
                return typedefault;
            }

            public void setTypedefault(Object typedefault) {
                this.typedefault = typedefault;
            }

            public String getTypefastrate() {
                return typefastrate;
            }

            public void setTypefastrate(String typefastrate) {
                this.typefastrate = typefastrate;
            }

            /**
             * The value to compare with DataBean.typeId when finding the current entry.
             */
            public int getTypeid() {
                return typeid;
            }

            public void setTypeid(int typeid) {
                this.typeid = typeid;
            }

            public String getTypeimg() {
                return typeimg;
            }

            public void setTypeimg(String typeimg) {
                this.typeimg = typeimg;
            }

            public int getTypelevel() {
                return typelevel;
            }

            public void setTypelevel(int typelevel) {
                this.typelevel = typelevel;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public String getTyperate() {
                return typerate;
            }

            public void setTyperate(String typerate) {
                this.typerate = typerate;
            }

            public String getTyperemark() {
                return typeremark;
            }

            public void setTyperemark(String typeremark) {
                this.typeremark = typeremark;
            }

            /**
             * Object for the same reason as gatesetid; the sample carries an empty string.
             */
            public Object getTypetime() {
                return typetime;
            }

            public void setTypetime(Object typetime) {
                this.typetime = typetime;
            }
        }
    }
}
