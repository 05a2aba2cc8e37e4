/*
 * Describes the tabs of the mock-test screen as two lists: subjects, each carrying its own list of
 * years, and test types. The nesting lets each subject offer a different set of years, so the
 * years come from the chosen subject rather than from one shared list. Lists are null until set,
 * and ints default to zero.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Mock-test tabs from exam/detectionTest: subjects with their years, and test types.
 */
public class SimulationTestTabBean {
    private List<GradeCurriculumListBean> gradeCurriculumList;
    private List<TestTypeListBean> testTypeList;

    public List<GradeCurriculumListBean> getGradeCurriculumList() {
        return gradeCurriculumList;
    }

    public List<TestTypeListBean> getTestTypeList() {
        return testTypeList;
    }

    public void setGradeCurriculumList(List<GradeCurriculumListBean> gradeCurriculumList) {
        this.gradeCurriculumList = gradeCurriculumList;
    }

    public void setTestTypeList(List<TestTypeListBean> testTypeList) {
        this.testTypeList = testTypeList;
    }

    public static class GradeCurriculumListBean {
        /**
         * Named gradeCurriculumId here, unlike id in ScreenBean's subject entries, so code moving
         * between the two beans must read the matching getter.
         */
        private int gradeCurriculumId;
        private String name;
        private List<YearsListBean> yearsList;

        public int getGradeCurriculumId() {
            return gradeCurriculumId;
        }

        public String getName() {
            return name;
        }

        public List<YearsListBean> getYearsList() {
            return yearsList;
        }

        public void setGradeCurriculumId(int gradeCurriculumId) {
            this.gradeCurriculumId = gradeCurriculumId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setYearsList(List<YearsListBean> yearsList) {
            this.yearsList = yearsList;
        }

        public static class YearsListBean {
            private String name;
            /**
             * An int holding the year value, with name as its display label. A zero means it was
             * never set.
             */
            private int years;

            public String getName() {
                return name;
            }

            public int getYears() {
                return years;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setYears(int years) {
                this.years = years;
            }
        }
    }

    public static class TestTypeListBean {
        private String name;
        /**
         * The meaning of each status value is not defined in this class; it is stored and returned
         * as given.
         */
        private int status;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
