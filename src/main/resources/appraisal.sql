-- Schema and seed organisation of the appraisal database (MariaDB).
-- Load it into an empty database: mariadb -uroot appraisal < src/main/resources/appraisal.sql
DROP TABLE IF EXISTS result_data, indicator_source, data_source, role_indicator, employee_role, indicator, employee, role, power, post, department;

CREATE TABLE department (
	id INT AUTO_INCREMENT PRIMARY KEY,
	deptName VARCHAR(100),
	description VARCHAR(255),
	remove BOOLEAN NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE post (
	id INT AUTO_INCREMENT PRIMARY KEY,
	postName VARCHAR(100),
	description VARCHAR(255),
	remove BOOLEAN NOT NULL DEFAULT 0,
	dept_id INT,
	FOREIGN KEY (dept_id) REFERENCES department(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE power (
	id INT AUTO_INCREMENT PRIMARY KEY,
	powerName VARCHAR(100),
	description VARCHAR(255),
	value INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE role (
	id INT AUTO_INCREMENT PRIMARY KEY,
	roleName VARCHAR(100),
	description VARCHAR(255),
	power_id INT,
	FOREIGN KEY (power_id) REFERENCES power(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE employee (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(100),
	loginName VARCHAR(50),
	password VARCHAR(50),
	remove BOOLEAN NOT NULL DEFAULT 0,
	post_id INT,
	FOREIGN KEY (post_id) REFERENCES post(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE indicator (
	id INT AUTO_INCREMENT PRIMARY KEY,
	indiName VARCHAR(100),
	description VARCHAR(255),
	calc VARCHAR(255),
	criteria VARCHAR(255),
	ratio INT NOT NULL DEFAULT 0,
	remove BOOLEAN NOT NULL DEFAULT 0,
	post_id INT,
	FOREIGN KEY (post_id) REFERENCES post(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE employee_role (
	employee_id INT NOT NULL,
	role_id INT NOT NULL,
	PRIMARY KEY (employee_id, role_id),
	FOREIGN KEY (employee_id) REFERENCES employee(id) ON DELETE CASCADE,
	FOREIGN KEY (role_id) REFERENCES role(id) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE role_indicator (
	role_id INT NOT NULL,
	indicator_id INT NOT NULL,
	PRIMARY KEY (role_id, indicator_id),
	FOREIGN KEY (role_id) REFERENCES role(id) ON DELETE CASCADE,
	FOREIGN KEY (indicator_id) REFERENCES indicator(id) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE data_source (
	id INT AUTO_INCREMENT PRIMARY KEY,
	value DOUBLE NOT NULL DEFAULT 0,
	content VARCHAR(255),
	comment VARCHAR(255),
	occurTime DATETIME,
	inputTime DATETIME,
	locked BOOLEAN NOT NULL DEFAULT 0,
	indicator_id INT,
	employee_id INT,
	FOREIGN KEY (indicator_id) REFERENCES indicator(id),
	FOREIGN KEY (employee_id) REFERENCES employee(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE indicator_source (
	id INT AUTO_INCREMENT PRIMARY KEY,
	value DOUBLE NOT NULL DEFAULT 0,
	content VARCHAR(255),
	perMonth DATETIME,
	inputTime DATETIME,
	locked BOOLEAN NOT NULL DEFAULT 0,
	indicator_id INT,
	employee_id INT,
	FOREIGN KEY (indicator_id) REFERENCES indicator(id),
	FOREIGN KEY (employee_id) REFERENCES employee(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE result_data (
	id INT AUTO_INCREMENT PRIMARY KEY,
	value DOUBLE NOT NULL DEFAULT 0,
	perMonth DATETIME,
	inputTime DATETIME,
	comment VARCHAR(255),
	em_id INT,
	FOREIGN KEY (em_id) REFERENCES employee(id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Seed organisation: Alice (HR Manager) appraises the HR Officer Bob and the Research engineers;
-- Bob views the HR Manager's work.
INSERT INTO department (id, deptName, description) VALUES
	(1, 'Human Resources', 'Staff and recruiting'),
	(2, 'Research', 'Product development');
INSERT INTO post (id, postName, description, dept_id) VALUES
	(1, 'HR Manager', 'Leads human resources', 1),
	(2, 'HR Officer', 'Recruiting and staff records', 1),
	(3, 'Engineer', 'Develops the products', 2);
INSERT INTO power (id, powerName, description, value) VALUES
	(1, 'View', 'May view appraisals', 1),
	(2, 'Appraise', 'May appraise and revise', 2);
INSERT INTO role (id, roleName, description, power_id) VALUES
	(1, 'Appraiser', 'Appraises officers and engineers', 2),
	(2, 'Viewer', 'Views the management work', 1);
INSERT INTO employee (id, name, loginName, password, post_id) VALUES
	(1, 'Alice Wang', 'alice', 'alice123', 1),
	(2, 'Bob Li', 'bob', 'bob123', 2),
	(3, 'Carol Zhang', 'carol', 'carol123', 3),
	(4, 'Dan Zhou', 'dan', 'dan123', 3);
INSERT INTO indicator (id, indiName, description, calc, criteria, ratio, post_id) VALUES
	(1, 'Staff management', 'Staff kept and trained', 'Share of staff kept', '90% kept scores 100', 100, 1),
	(2, 'Recruiting', 'Open positions filled', 'Positions filled', '3 a month scores 100', 60, 2),
	(3, 'Staff records', 'Records kept up to date', 'Records missing', 'None missing scores 100', 40, 2),
	(4, 'Development progress', 'Tasks done on time', 'Share of tasks on time', 'All on time scores 100', 70, 3),
	(5, 'Code quality', 'Defects found after release', 'Defects a month', 'No defect scores 100', 30, 3);
INSERT INTO employee_role (employee_id, role_id) VALUES (1, 1), (2, 2);
INSERT INTO role_indicator (role_id, indicator_id) VALUES (1, 2), (1, 3), (1, 4), (1, 5), (2, 1);
INSERT INTO data_source (id, value, content, comment, occurTime, inputTime, indicator_id, employee_id) VALUES
	(1, 3, 'Three positions filled', 'On time', DATE_SUB(CURDATE(), INTERVAL 1 MONTH), NOW(), 2, 2),
	(2, 1, 'One position filled', 'So far', CURDATE(), NOW(), 2, 2),
	(3, 0.9, 'Nine of ten tasks on time', 'One late', DATE_SUB(CURDATE(), INTERVAL 1 MONTH), NOW(), 4, 3);
INSERT INTO indicator_source (id, value, content, perMonth, inputTime, indicator_id, employee_id) VALUES
	(1, 90, 'Three filled', DATE_SUB(CURDATE(), INTERVAL 1 MONTH), NOW(), 2, 2),
	(2, 80, 'Two records missing', DATE_SUB(CURDATE(), INTERVAL 1 MONTH), NOW(), 3, 2);
INSERT INTO result_data (id, value, perMonth, inputTime, comment, em_id) VALUES
	(1, 86, DATE_SUB(CURDATE(), INTERVAL 1 MONTH), NOW(), 'Good month', 2);
