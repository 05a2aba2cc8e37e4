package com.lorsario.melveto.pojo;

/**
 * One agreement page of api/my/checkAgreement: its title and HTML content. The register screen
 * reads the same answer through AgreementBean's dictionaries.
 */
public class AgreementPageBean extends AgreementBean {
    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }
}
