/*
 * Holds permissions as a list of entries, each with five String slots, one per permission, instead
 * of booleans. A permission check therefore means testing a slot for null or an empty string.
 * Nothing here builds or validates the slots; values are kept exactly as set.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Permission names held by StorageService, built from a JSON string {"people":[{...}]}.
 */
public class LevelModel {

    /**
     * Kept by reference. A reader looking at the first entry must first check that the list is
     * non-null and not empty.
     */
    private List<PeopleBean> people;

    public List<PeopleBean> getPeople() {
        return people;
    }

    public void setPeople(List<PeopleBean> people) {
        this.people = people;
    }

    /**
     * Each permission is present (its own name) or empty.
     */
    public static class PeopleBean {

        /**
         * Null until set, which gives a third state beside a name and an empty string.
         */
        private String quickrepayment;
        private String repayment;
        private String evaluation;
        private String credit;
        private String commission;

        public String getQuickrepayment() {
            return quickrepayment;
        }

        public void setQuickrepayment(String quickrepayment) {
            this.quickrepayment = quickrepayment;
        }

        public String getRepayment() {
            return repayment;
        }

        public void setRepayment(String repayment) {
            this.repayment = repayment;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }
    }
}
