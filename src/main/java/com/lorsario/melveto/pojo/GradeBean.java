/*
 * Holds a three-level tree: a list of student entries, each with one edu record, which in turn
 * holds an int code, a name and a list of grade records. Both the student level and the grade
 * level offer getPickerViewText, which supplies the label a picker shows for that entry, so a
 * two-column picker can be filled from the same objects. Apart from that method, every member only
 * stores or returns a value.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * School stages and their grades read from assets/grade.json and grade_all.json.
 */
public class GradeBean {
    private List<StudentBean> student;

    public List<StudentBean> getStudent() {
        return student;
    }

    public void setStudent(List<StudentBean> student) {
        this.student = student;
    }

    public static class StudentBean {
        private EduBean edu;

        public EduBean getEdu() {
            return edu;
        }

        /**
         * Returns an empty string instead of throwing when edu is missing, so a picker row still
         * gets a label; when edu is set, its name is returned even if that name is null.
         */
        public String getPickerViewText() {
            return edu == null ? "" : edu.getEduName();
        }

        public void setEdu(EduBean edu) {
            this.edu = edu;
        }

        public static class EduBean {
            private int eduCode;
            private String eduName;
            private List<GradesBean> grades;

            public int getEduCode() {
                return eduCode;
            }

            public String getEduName() {
                return eduName;
            }

            public List<GradesBean> getGrades() {
                return grades;
            }

            public void setEduCode(int eduCode) {
                this.eduCode = eduCode;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public void setGrades(List<GradesBean> grades) {
                this.grades = grades;
            }

            public static class GradesBean {
                private String alias;
                private String gradeCode;
                private String gradeName;

                public String getAlias() {
                    return alias;
                }

                public String getGradeCode() {
                    return gradeCode;
                }

                public String getGradeName() {
                    return gradeName;
                }

                /**
                 * Unlike the student level, this has no fallback: it returns gradeName as is, null
                 * included.
                 */
                public String getPickerViewText() {
                    return gradeName;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setGradeCode(String gradeCode) {
                    this.gradeCode = gradeCode;
                }

                public void setGradeName(String gradeName) {
                    this.gradeName = gradeName;
                }
            }
        }
    }
}
