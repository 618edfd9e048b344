package io.swagger.client;

public class IndividualCompany {
    public static final Integer INDCOMP_IND = 0;
}
