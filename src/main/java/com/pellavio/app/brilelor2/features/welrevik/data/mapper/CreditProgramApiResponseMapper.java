/*
 * Converts the credit program feature's network response models into domain entities. These cover
 * the program summary, live and overdue farmer lists, lender disbursements, repayment details,
 * paged lists of repayment farmers, incentives, security payments and authorization applications,
 * and single onboarding details. Each public method takes a whole response or response wrapper,
 * copes with a null wrapper or null results list, and hands each item to a private helper that
 * builds the nested entities. The paged methods bundle the mapped items with the response's next
 * cursor and, for most of them, its count. The class holds no fields, so one instance can serve
 * any number of calls.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.mapper;

import com.pelmelia.framework.common.ResponseResults;
import com.pellavio.app.brilelor2.extensions.ExtensionsKtKt;
import com.pellavio.app.brilelor2.features.welrevik.data.models.BrilelorCenter;
import com.pellavio.app.brilelor2.features.welrevik.data.models.GroupLeader;
import com.pellavio.app.brilelor2.features.welrevik.data.models.RepaymentUser;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseCreditProgramSummary;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthApplications;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthPaging;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseFarmerCredit;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseFarmerOverdue;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseIncentiveEarned;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseRepaymentDetail;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseRepaymentFarmer;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseSecurityReceived;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseSecuritySettled;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseSingleOnBoardingDetails;
import com.pellavio.app.brilelor2.features.welrevik.data.models.State;
import com.pellavio.app.brilelor2.features.welrevik.data.models.User;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.CreditProgramSummaryEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BrilelorCenterEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerCreditEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerOverdueEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.GroupLeaderEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.IncentiveEarnedEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentDetailEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentFarmerEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentUserEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecurityReceivedEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecuritySettledEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SingleOnBoardingDetailsEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.StateEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.UserEntity;
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity;
import com.pellavio.app.brilelor2.features.disbursement.model.ResponseLenderDisbursement;

import java.util.Collections;
import java.util.List;

import static java.util.stream.Collectors.toList;

/**
 * Stateless mapper. Overloaded private toUserEntity helpers are chosen by the static type of the
 * response user passed in, so each response family gets its own user shape.
 */
public final class CreditProgramApiResponseMapper {

    /**
     * Copies the three amounts as they are. A null status becomes an empty string, so the entity
     * never holds a null status. The argument must be non-null because getStatus is called on it
     * directly.
     */
    private final FarmerCreditEntity.CreditDetailsEntity toCreditDetails(ResponseFarmerCredit.CreditDetails res){
        String status = res.getStatus();
        return new FarmerCreditEntity.CreditDetailsEntity(
                res.getAvailableCreditAmount(),
                res.getOutstandingAmount(),
                res.getSalesOnCredit(),
                status == null ? "" : status
        );
    }

    /**
     * Builds the overdue list's user. Note the constructor order here (id, name, phone, father
     * name, image, auth id) differs from the credit user's order below, so positions must be
     * checked against the right entity when fields are added.
     */
    private final FarmerOverdueEntity.UserEntity toUserEntity(ResponseFarmerOverdue.User res) {
        return new FarmerOverdueEntity.UserEntity(
                res.getId(),
                res.getName(),
                res.getPhone(),
                res.getFatherName(),
                res.getImage(),
                res.getAuthId()
        );
    }

    /**
     * Credit list user: image comes second and village is appended last, unlike the overdue user.
     */
    private final FarmerCreditEntity.UserEntity toUserEntity(ResponseFarmerCredit.User res){
        return new FarmerCreditEntity.UserEntity(
                res.getId(),
                res.getImage(),
                res.getName(),
                res.getPhone(),
                res.getFatherName(),
                res.getAuthId(),
                res.getVillage()
        );
    }

    /**
     * Maps each farmer to a user plus credit details, keeping input order. Neither
     * getCreditDetails nor getUser is null-checked, and both helpers dereference their argument,
     * so an item missing either part throws instead of being skipped.
     */
    private final List<FarmerCreditEntity> toFarmerCreditListEntity(List<ResponseFarmerCredit> res) {
        return res.stream().map(tempFarmerCredit -> {
                    FarmerCreditEntity.CreditDetailsEntity creditDetails = toCreditDetails(tempFarmerCredit.getCreditDetails());
                    FarmerCreditEntity.UserEntity userEntity = toUserEntity(tempFarmerCredit.getUser());
                    return new FarmerCreditEntity(userEntity, creditDetails);
                }
        ).collect(toList());
    }

    /**
     * Each disbursement keeps its scalar amounts and ids as received. Transaction details and user
     * are converted by the two lender-specific helpers further down, and neither nested value is
     * null-checked first.
     */
    private final List<LenderDisbursementEntity> toLenderDisbursementEntity(List<ResponseLenderDisbursement> res){
        return res.stream().map(tempLenderDisbursement ->
                new LenderDisbursementEntity(
                        tempLenderDisbursement.getDate(),
                        tempLenderDisbursement.getFinancedBy(),
                        tempLenderDisbursement.getId(),
                        tempLenderDisbursement.getOrderAmount(),
                        tempLenderDisbursement.getPaidAmount(),
                        tempLenderDisbursement.getPendingAmount(),
                        toTransactionDetailsEntity(tempLenderDisbursement.getTransactionDetails()),
                        toUserEntity(tempLenderDisbursement.getUser())
                )
        ).collect(toList());
    }

    /**
     * The overdue amount is passed through as the response's string, with no parsing or
     * formatting; only the user is converted.
     */
    private final List<FarmerOverdueEntity> toFarmerOverdueListEntity(List<ResponseFarmerOverdue> res) {
        return res.stream().map(tempFarmerOverdue -> {
                    String overdueAmount = tempFarmerOverdue.getOverdueAmount();
                    FarmerOverdueEntity.UserEntity userEntity = toUserEntity(tempFarmerOverdue.getUser());
                    return new FarmerOverdueEntity(userEntity, overdueAmount);
                }
        ).collect(toList());
    }
     /**
      * A null response yields null, but the credit, disbursement, repayment and security deposit
      * groups are read without checks, so a response missing any group throws. The last argument
      * wraps the onboarding flag with Boolean.valueOf before passing it to booleanOrFalse from the
      * extensions class.
      */
     public final CreditProgramSummaryEntity toCreditProgramSummaryEntity(ResponseCreditProgramSummary res) {
        return res == null ? null : new CreditProgramSummaryEntity(
                res.getCredit().getTotalAvailableCredit(),
                res.getCredit().getCreditProgramFarmers(),
                res.getDisbursement().getTotalSalesOnCredit(),
                res.getDisbursement().getPendingAmountFromLender(),
                res.getDisbursement().getReceivedAmountFromLender(),
                res.getDisbursement().getSecurityAmount(),
                res.getRepayment().getFarmerRepaymentNotDone(),
                res.getRepayment().getFarmerRepaymentRemainingAmount(),
                res.getRepayment().getTotalRepaidAmount(),
                res.getRepayment().getTotalOutstandingAmount(),
                res.getShowCreditProgram(),
                res.getSecurityDeposit().getTotalIncentive(),
                res.getSecurityDeposit().getTotalSecurityDepositKnockoff(),
                res.getSecurityDeposit().getTotalSecurityDepositPayout(),
                res.getSecurityDeposit().getTotalSecurityDepositRemaining(),
                res.getSecurityDeposit().getLastCreditNoteCreationDate(),
                ExtensionsKtKt.booleanOrFalse(Boolean.valueOf(res.isSingleFarmerOnBoardingEnable()))
        );
    }

    /**
     * Null wrapper or null results both give Collections.emptyList(), which is immutable, so
     * callers must not add to the returned list in that case. Otherwise every item is converted by
     * toFarmerCreditListEntity.
     */
    public final List<FarmerCreditEntity> toLiveFarmerListResultEntity(ResponseResults<List<ResponseFarmerCredit>> res) {
        List<ResponseFarmerCredit> results = res != null ? res.getResults() : null;
        return results != null ? toFarmerCreditListEntity(results) : Collections.emptyList();
    }

    /**
     * Same null handling as the live list: either null level yields the immutable empty list,
     * otherwise each overdue item is mapped.
     */
    public final List<FarmerOverdueEntity> toOverdueFarmerListResultEntity(ResponseResults<List<ResponseFarmerOverdue>> res) {
        List<ResponseFarmerOverdue> results = res!= null ? res.getResults() : null;
        return results != null ? toFarmerOverdueListEntity(results) : Collections.emptyList();
    }

    /**
     * Same null handling again, delegating non-null results to the per-item disbursement mapping.
     */
    public final List<LenderDisbursementEntity> toLenderDisbursementListResultEntity(ResponseResults<List<ResponseLenderDisbursement>> res){
        List<ResponseLenderDisbursement> results = res != null ? res.getResults() : null;
        return results != null ? toLenderDisbursementEntity(results) : Collections.emptyList();
    }

    /**
     * Null in gives null out; otherwise the ten counts, amounts and date bounds are copied
     * unchanged.
     */
    public final RepaymentDetailEntity toRepaymentDetailEntity(ResponseRepaymentDetail res){
        return res == null ? null : new RepaymentDetailEntity(
                res.getEmiEligibleFarmersCount(),
                res.getFromDate(),
                res.getOverdueAmount(),
                res.getOverdueFarmersCnt(),
                res.getPaidAmount(),
                res.getPaidAmountCnt(),
                res.getPendingAmount(),
                res.getPendingAmountCnt(),
                res.getToDate(),
                res.getTotalDemand()
        );
    }

    /**
     * Never returns null. With a null response the result is (empty list, null next, null count).
     * With results of three farmers and a next cursor it is (three mapped farmers, that cursor,
     * the response count).
     */
    public final BasePagingDataEntity<RepaymentFarmerEntity> toRepaymentFarmerEntity(ResponseDCAuthPaging<List<ResponseRepaymentFarmer>> res) {
        List<ResponseRepaymentFarmer> results = res != null ? res.getResults() : null;
        List<RepaymentFarmerEntity> farmers =
                (results != null ? results : Collections.<ResponseRepaymentFarmer>emptyList())
                        .stream().map(this::toRepaymentFarmerEntity)
                        .collect(toList());
        // Next page cursor and total count are read separately because the response itself may be
        // null even though the list was already defaulted.
        String next = res != null ? res.getNext() : null;
        Integer count = res != null ? res.getCount() : null;
        return new BasePagingDataEntity<>(farmers, next, count);
    }

    /**
     * Unlike the credit list helpers, every nested object here (block, center, district, group
     * leader, state, user, village) is mapped only when present, and a missing one simply stays
     * null in the entity. Scalars are copied without defaults.
     */
    private final RepaymentFarmerEntity toRepaymentFarmerEntity(ResponseRepaymentFarmer res) {
        State blockEntity = res.getBlock();
        StateEntity mappedBlockEntity = blockEntity != null ? toStateEntity(blockEntity) : null;
        Integer creditLimit = res.getCreditLimit();
        String creditLineStatus = res.getCreditLineStatus();
        BrilelorCenter mappedBrilelorCenterEntity = res.getBrilelorCenter();
        BrilelorCenterEntity brilelorCenterEntity = mappedBrilelorCenterEntity != null ? toBrilelorCenterEntity(mappedBrilelorCenterEntity) : null;
        State districtEntity = res.getDistrict();
        StateEntity mappedDistrictEntity = districtEntity != null ? toStateEntity(districtEntity) : null;
        String dueDate = res.getDueDate();
        Integer extensionAgent = res.getExtensionAgent();
        String fatherName = res.getFatherName();
        GroupLeader mappedGroupLeaderEntity = res.getGroupLeader();
        GroupLeaderEntity groupLeaderEntity = mappedGroupLeaderEntity != null ? toGroupLeaderEntity(mappedGroupLeaderEntity) : null;
        String groupName = res.getGroupName();
        Double netDemand = res.getNetDemand();
        Double outstandingAmount = res.getOutstandingAmount();
        Double paidEmi = res.getPaidEmi();
        Double pendingEmi = res.getPendingEmi();
        State mappedStateEntity = res.getState();
        StateEntity stateEntity = mappedStateEntity != null ? toStateEntity(mappedStateEntity) : null;
        String tag = res.getTag();
        RepaymentUser mappedRepaymentUserEntity = res.getUser();
        RepaymentUserEntity repaymentUserEntity = mappedRepaymentUserEntity != null ? toRepaymentUserEntity(mappedRepaymentUserEntity) : null;
        State mappedVillageEntity = res.getVillage();
        StateEntity villageEntity = mappedVillageEntity != null ? toStateEntity(mappedVillageEntity) : null;
        String displayMessage = res.getDisplayMessage();
        String virtualAccountUpiId = res.getVirtualAccountUpiId();
        String onBoardingType = res.getOnboardingType();

        // Arguments are positional and must follow the entity's constructor order. Block,
        // district, state and village all go through the same id and name mapping.
        return new RepaymentFarmerEntity(
                mappedBlockEntity,
                creditLimit,
                creditLineStatus,
                brilelorCenterEntity,
                mappedDistrictEntity,
                dueDate,
                extensionAgent,
                fatherName,
                groupLeaderEntity,
                groupName,
                netDemand,
                outstandingAmount,
                paidEmi,
                pendingEmi,
                stateEntity,
                tag,
                repaymentUserEntity,
                villageEntity,
                displayMessage,
                virtualAccountUpiId,
                onBoardingType
        );
    }

    /**
     * Keeps only id and name; the caller must pass a non-null value.
     */
    private final StateEntity toStateEntity(State res) {
        return new StateEntity(
                res.getId(),
                res.getName()
        );
    }

    /**
     * User shape for authorization applications, copying block, name, picture, id, phone and
     * village.
     */
    private final UserEntity toUserEntity(User res) {
        return new UserEntity(
                res.getBlock(),
                res.getFullName(),
                res.getFarmerProfilePic(),
                res.getId(),
                res.getPhoneNumber(),
                res.getVillage()
        );
    }

    /**
     * Repayment user keeps auth id, email, name, id, phone and photo path unchanged.
     */
    private final RepaymentUserEntity toRepaymentUserEntity(RepaymentUser res) {
        return new RepaymentUserEntity(
                res.getAuthId(),
                res.getEmail(),
                res.getFullName(),
                res.getId(),
                res.getPhoneNumber(),
                res.getPhotoS3Path()
        );
    }

    /**
     * Center keeps address, id and name.
     */
    private final BrilelorCenterEntity toBrilelorCenterEntity(BrilelorCenter res) {
        return new BrilelorCenterEntity(
                res.getFullAddress(),
                res.getId(),
                res.getName()
        );
    }

    /**
     * Group leader keeps only name and id.
     */
    private final GroupLeaderEntity toGroupLeaderEntity(GroupLeader res) {
        return new GroupLeaderEntity(
                res.getFullName(),
                res.getId()
        );
    }

    /**
     * The security amount is turned into text with String.valueOf, so a numeric 250.5 becomes
     * "250.5"; date and transaction reference are copied. The argument must be non-null.
     */
    private final LenderDisbursementEntity.TransactionDetails toTransactionDetailsEntity(ResponseLenderDisbursement.TransactionDetails res) {
        return new LenderDisbursementEntity.TransactionDetails(
                res.getDate(),
                String.valueOf(res.getSecurityAmount()),
                res.getUtrNumber()
        );
    }

    /**
     * Lender disbursement user keeps name, id, phone and village.
     */
    private final LenderDisbursementEntity.User toUserEntity(ResponseLenderDisbursement.User res){
        return new LenderDisbursementEntity.User(
                res.getFullName(),
                res.getId(),
                res.getPhoneNumber(),
                res.getVillage()
        );
    }

    /**
     * Same paging shape as the repayment farmer list: a null response or null results gives an
     * empty list, and next and count are null without a response.
     */
    public final BasePagingDataEntity<IncentiveEarnedEntity> toIncentiveEarnedEntity(ResponseDCAuthPaging<List<ResponseIncentiveEarned>> res) {
        List<ResponseIncentiveEarned> list = res != null ? res.getResults() : null;
        List<IncentiveEarnedEntity> incentives =
                (list != null ? list : Collections.<ResponseIncentiveEarned>emptyList())
                        .stream().map(this::toIncentiveEarned)
                        .collect(toList());
        String next = res != null ? res.getNext() : null;
        Integer count = res != null ? res.getCount() : null;
        return new BasePagingDataEntity<>(incentives, next, count);
    }

    /**
     * Copies amount, date, transaction id and name.
     */
    private final IncentiveEarnedEntity toIncentiveEarned(ResponseIncentiveEarned res) {
        return new IncentiveEarnedEntity(
                res.getAmount(),
                res.getDate(),
                res.getTransactionId(),
                res.getName()
        );
    }

    /**
     * Settled securities use the same defaulting, with the chosen list held in its own variable
     * before mapping.
     */
    public final BasePagingDataEntity<SecuritySettledEntity> toSecuritySettledEntity(ResponseDCAuthPaging<List<ResponseSecuritySettled>> res) {
        List<ResponseSecuritySettled> list = res != null ? res.getResults() : null;
        List<ResponseSecuritySettled> items =
                list != null ? list : Collections.<ResponseSecuritySettled>emptyList();
        List<SecuritySettledEntity> securities = items.stream().map(this::toSecuritySettled)
                .collect(toList());
        String next = res != null ? res.getNext() : null;
        Integer count = res != null ? res.getCount() : null;
        return new BasePagingDataEntity<>(securities, next, count);
    }

    /**
     * Copies the nine payment and farmer fields in constructor order.
     */
    private final SecuritySettledEntity toSecuritySettled(ResponseSecuritySettled res) {
        return new SecuritySettledEntity(
                res.getAmount(),
                res.getDate(),
                res.getFarmerId(),
                res.getFarmerName(),
                res.getFarmerPhoneNumber(),
                res.getFarmerPhoto(),
                res.getFatherName(),
                res.getMode(),
                res.getTransactionId()
        );
    }

    /**
     * Received securities follow the same null handling and paging fields as the other paged
     * mappers.
     */
    public final BasePagingDataEntity<SecurityReceivedEntity> toSecurityReceivedEntity(ResponseDCAuthPaging<List<ResponseSecurityReceived>> response) {
        List<ResponseSecurityReceived> list = response != null ? response.getResults() : null;
        List<SecurityReceivedEntity> entities =
                (list != null ? list : Collections.<ResponseSecurityReceived>emptyList())
                        .stream().map(this::toSecurityReceived)
                        .collect(toList());
        String next = response != null ? response.getNext() : null;
        Integer count = response != null ? response.getCount() : null;
        return new BasePagingDataEntity<>(entities, next, count);
    }

    /**
     * Copies amount, date, mode and transaction id.
     */
    private final SecurityReceivedEntity toSecurityReceived(ResponseSecurityReceived res) {
        return new SecurityReceivedEntity(
                res.getAmount(),
                res.getDate(),
                res.getMode(),
                res.getTransactionId()
        );
    }

    /**
     * The application id is taken from the nested user rather than the application itself, so a
     * null user throws. The same user is then converted through the authorization user overload.
     */
    private final DCAuthApplicationEntity toDCAuthApplicationEntity(ResponseDCAuthApplications res) {
        return new DCAuthApplicationEntity(
                res.getApplicationStatus(),
                res.getApplicationRawStatus(),
                res.getApplicationUpdatedTime(),
                res.getDcAuthorizationStatus(),
                res.getRecommendedCreditLimit(),
                res.getUser().getApplicationId(),
                toUserEntity(res.getUser())
        );
    }

    /**
     * Items and next cursor are handled like the other paged mappers, but count is always passed
     * as null, so this entity never carries a total.
     */
    public final BasePagingDataEntity<DCAuthApplicationEntity> toDCAuthApplicationsEntity(ResponseDCAuthPaging<List<ResponseDCAuthApplications>> res) {
        List<ResponseDCAuthApplications> list = res != null ? res.getResults() : null;
        List<DCAuthApplicationEntity> entities =
                (list != null ? list : Collections.<ResponseDCAuthApplications>emptyList())
                        .stream().map(this::toDCAuthApplicationEntity)
                        .collect(toList());
        String next = res != null ? res.getNext() : null;
        return new BasePagingDataEntity<>(entities, next, null);
    }

    /**
     * Null in gives null out; otherwise the onboarding flag and the credit and farmer limits are
     * copied unchanged.
     */
    public final SingleOnBoardingDetailsEntity toSingleOnBoardingDetailEntity(ResponseSingleOnBoardingDetails response){
        return response == null ? null : new SingleOnBoardingDetailsEntity(
                response.isSingleFarmerOnboardingEnabled(),
                response.getMaxCreditAllowed(),
                response.getMaxFarmersAllowed(),
                response.getMinCreditLimit(),
                response.getPendingCreditLimit(),
                response.getRemainingFarmersCount()
        );
    }
}
