/*
 * Implementation of the method-less contract-detail model; it holds no state.
 */
package com.zalterix.rental.operator.module.contract.detail;

public class ContractDetailModelImpl implements ContractDetailModel {}
