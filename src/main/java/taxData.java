/**
 * Every field is static, so all instances and the class share one set of values. Amounts are whole
 * ints.
 */
class taxData{

	//filing information
	static String firstName;
	static String MI;
	static String lastName;
	static String ssNo;
	static String spouseFirstName;
	static String spouseMI;
	static String spouseLastName;
	static String spouseSSNo;
	static String homeAddress;
	static String aptNo;
	static String city;
	static String state;
	static String ZIP;
	static boolean exemptions;
	//income
	static int wages;
	static int interestIncome;
	static int dividendIncome;
	static int taxableRefunds;
	static int alimony;
	static int businessIncome;
	static int capitalGains;
	static int otherGains;
	static int IRA;
	static int pensions;
	static int rental;
	static int farm;
	static int unemployment;
	static int SSBenefits;
	static int otherIncome;
	static int totalIncome;

	//adjust to gross income
	static int IRADeduct;
	static int spouseIRADeduct;
	static int moving;
	static int halfSelfEmployment;
	static int keogh;
	static int earlyWithdrawal;
	static int alimonyPaid;
	static int totalAdjustments;
	static int adjustedGross;

	//Taxable Income
	static int deductions;
	static int incomeMinusDeductions;
	static int exemptionAmount;
	static int taxableIncome;
	static int tax;
	static int additionalTax;

	//Tax and Credits
	static int grossTax;
	static int taxRate;
	static int childCare;
	static int elderlyCare;
	static int foreignTax;
	static int otherCredits;
	static int grossCredits;
	static int taxMinusCredits;

	//Other Taxes
	static int selfEmploymentTax;
	static int alternativeMinimumTax;
	static int recaptureTaxes;
	static int SSTipIncome;
	static int retirementTax;
	static int advanceEarnedIncomeCredit;
	static int householdEmploymentTax;
	static int totalTax;

	//Payments
	static int withheldTax;
	static int estimatedPayments;
	static int earnedIncomeCredit;
	static int extension;
	static int excessTaxWithheld;
	static int otherPayments;
	static int totalPayments;
	static int overpaid;
	static int refund;
	static int newEstimatedTax;
	static int owe;

	public taxData(){

	}

	/**
	 * An amount as typed on a page: blank is 0, commas are dropped and cents are cut off. Other
	 * text throws NumberFormatException.
	 */
	static int amount(String text){
		text = text.replace(",", "").trim();
		return text.length() == 0 ? 0 : Double.valueOf(text).intValue();
	}

	public void calculate(){
		//find totalIncome from collected input
		totalIncome = wages + interestIncome + dividendIncome + taxableRefunds + alimony +
			businessIncome + capitalGains + otherGains + IRA + pensions + rental + farm +
			unemployment + SSBenefits + otherIncome;

		//find totalAdjustments to income
		totalAdjustments = IRADeduct + spouseIRADeduct + moving + halfSelfEmployment +
			keogh + earlyWithdrawal + alimonyPaid;

		//find adjustedGrossIncome
		adjustedGross = totalIncome - totalAdjustments;

		//Taxable Income (fixed placeholder amounts)
		deductions = 3900;
		incomeMinusDeductions = adjustedGross - deductions;
		exemptionAmount = 2500;
		// Example: adjustedGross 50000 gives incomeMinusDeductions 46100 and taxableIncome 43600.
		// Below the deductions and the exemption amount together it is 0, never negative.
		taxableIncome = Math.max(0, adjustedGross - deductions - exemptionAmount);

		//flat tax rate in percent
		taxRate = 33;
		// Integer division truncates: 43600 * 33 / 100 = 14388. The multiply happens first, so a
		// taxableIncome above about 65 million overflows int.
		tax = (taxableIncome * taxRate) / 100;

		//find grossTax
		grossTax = tax + additionalTax;

		//find credits
		grossCredits = childCare + elderlyCare + foreignTax + otherCredits;
		// grossTax uses additionalTax as last stored by saveData. Credits larger than grossTax
		// make this 0, never negative.
		taxMinusCredits = Math.max(0, grossTax - grossCredits);

		//find other taxes
		totalTax = taxMinusCredits + selfEmploymentTax + alternativeMinimumTax +
			recaptureTaxes + SSTipIncome + retirementTax + advanceEarnedIncomeCredit +
			householdEmploymentTax;

		//find total payments and compare with total tax
		totalPayments = withheldTax + estimatedPayments + earnedIncomeCredit +
			extension + excessTaxWithheld + otherPayments;

		// -1 marks the side that does not apply: owe is -1 when payments cover the tax, and
		// overpaid is -1 otherwise.
		if (totalPayments >= totalTax)
		{
			overpaid = totalPayments - totalTax;
			owe = -1;
			// refund is not set in this branch, so its current value is used. Example: payments
			// 5000, total tax 4000, refund 600 gives overpaid 1000 and newEstimatedTax 400.
			newEstimatedTax = overpaid - refund;
		}
		else
		{
			overpaid = -1;
			owe = totalTax - totalPayments;
			refund = 0;
		}
	}

}
